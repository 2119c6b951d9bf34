/*
 * Runs the plugin through one anvil preparation and one damage event on the stub server, checking
 * the repair cost, its cap, whether the damage was cancelled, and the config written on first
 * start.
 */
package me.Gallalor.CoolAnvil;

import static org.junit.Assert.assertEquals;

import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

    @Test
    public void startWritesDefaults() throws Exception {
        Path config = Path.of("target/start/CoolAnvil/config.yml");
        Files.deleteIfExists(config);
        assertEquals("cost 50, cap 40, kept", Server.use("target/start", "2", "50", "op"));
        assertEquals("# ==== CoolAnvil Configs ==== #\nUnbreakingSettings: OPS\nXPSettings: NORMAL\n", Files.readString(config));
        // Under the default OPS setting, a player who is not an op gets a damaged anvil.
        assertEquals("cost 50, cap 40, damaged", Server.use("target/start", "2", "50", "player"));
    }

    @Test
    public void benevolentCost() throws Exception {
        Path config = Files.createDirectories(Path.of("target/cost/CoolAnvil")).resolve("config.yml");
        Files.writeString(config, "UnbreakingSettings: ALL\nXPSettings: BENEVOLENT\n");
        // Expects BENEVOLENT to halve 50 to 25 and raise the cap to 160 when two items are
        // present.
        assertEquals("cost 25, cap 160, kept", Server.use("target/cost", "2", "50", "player"));
        assertEquals("cost 50, cap 40, kept", Server.use("target/cost", "1", "50", "player"));
    }
}
