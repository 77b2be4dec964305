// Stand-in for Minecraft's ClientLevel: the day time and weather the mod reads.
package net.minecraft.client.multiplayer;

public class ClientLevel {
    public long dayTime;
    public boolean raining;
    public boolean thundering;

    public long m_46468_() {
        return dayTime;
    }

    public boolean m_46471_() {
        return raining;
    }

    public boolean m_46470_() {
        return thundering;
    }
}
