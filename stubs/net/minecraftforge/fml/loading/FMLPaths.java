// Stand-in for Forge's FMLPaths: the config folder is run/config, as in Forge's development runs.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        return Path.of("run", "config").toAbsolutePath();
    }
}
