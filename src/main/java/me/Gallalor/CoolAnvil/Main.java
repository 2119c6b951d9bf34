/*
 * A Paper plugin that, once enabled, listens to its own anvil events and tunes them from two modes
 * in its config. onEnable registers the listener, writes default config values if needed, and
 * copies both modes into fields. Both handlers read only those fields, and LoadSettings runs only
 * from onEnable, so later config edits are not seen by these handlers.
 */
package me.Gallalor.CoolAnvil;

import com.destroystokyo.paper.event.block.AnvilDamagedEvent;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    private String UnbreakingSettings;
    private String XPSettings;


    public void onEnable() {

        getServer().getPluginManager().registerEvents(this, this);

        setupConfig();


        getLogger().info(" enabled!");
    }

    public void onDisable() {

        getLogger().info("Disabled!");
    }

    private void setupConfig() {

        FileConfiguration config = getConfig();
        // Defaults are written only when UnbreakingSettings is absent; a file that has it but
        // lacks XPSettings leaves XPSettings null, and the XP handler then changes nothing.
        if (!config.contains("UnbreakingSettings")) {
            File dataFolder = getDataFolder();
            if(!dataFolder.exists()){
                dataFolder.mkdir();
            }
            config.options().header("==== CoolAnvil Configs ==== #");
            config.addDefault("UnbreakingSettings", "OPS");
            config.addDefault("XPSettings", "NORMAL");

            // copyDefaults makes saveConfig write the added defaults into the file.
            config.options().copyDefaults(true);
            saveConfig();
        }

        LoadSettings();
    }

    private void LoadSettings() {
        UnbreakingSettings = getConfig().getString("UnbreakingSettings");
        XPSettings = getConfig().getString("XPSettings");
    }



    @EventHandler
    public void onAnvilUsage(PrepareAnvilEvent event){
        // Slot 1 is the second input; with it empty there is nothing to combine.
        if(event.getInventory() == null || event.getInventory().getItem(1) == null){
            return;
        } else if(XPSettings != null && XPSettings.equalsIgnoreCase("NORMAL")){
            return;
        } else if(XPSettings != null && (XPSettings.equalsIgnoreCase("ALLOW") || XPSettings.toUpperCase().contains("BENEVOLENT"))) {
            event.getInventory().setMaximumRepairCost(160);
            // The benevolent modes divide costs above their threshold
            if(!XPSettings.equalsIgnoreCase("ALLOW")){
                // Thresholds are strict and division is integer: BENEVOLENT turns 50 into 25 and
                // leaves 40 unchanged; VERYBENEVOLENT turns 35 into 8.
                if(event.getInventory().getRepairCost() > 40 && XPSettings.equalsIgnoreCase("BENEVOLENT")){
                    event.getInventory().setRepairCost(event.getInventory().getRepairCost() / 2);
                } else if(event.getInventory().getRepairCost() > 30 && XPSettings.equalsIgnoreCase("VERYBENEVOLENT")){
                    event.getInventory().setRepairCost(event.getInventory().getRepairCost() / 4);
                } else if(event.getInventory().getRepairCost() > 20 && XPSettings.equalsIgnoreCase("TOOBENEVOLENT")){
                    event.getInventory().setRepairCost(event.getInventory().getRepairCost() / 6);
                } else if(event.getInventory().getRepairCost() > 10 && XPSettings.equalsIgnoreCase("AREYOUBENEVOLENTNUTS")){
                    event.getInventory().setRepairCost(event.getInventory().getRepairCost() / 8);
                }
            }
            return;
        } else{
            return;
        } }

    @EventHandler
    public void onAnvilDamage(AnvilDamagedEvent event){
        if(event.getInventory() == null){
            return;
        } else if(UnbreakingSettings != null && UnbreakingSettings.equals("NORMAL")){
            return;
        } else if(UnbreakingSettings != null && UnbreakingSettings.equals("OPS") && event.getInventory().getViewers().get(0).isOp()){
            event.setDamageState(AnvilDamagedEvent.DamageState.DAMAGED);
            // Cancelling the event stops the anvil from taking this damage.
            event.setCancelled(true);
            return;
        } else if(UnbreakingSettings != null && UnbreakingSettings.equals("ALL")){
            event.setDamageState(AnvilDamagedEvent.DamageState.DAMAGED);
            event.setCancelled(true);
            return;
        } else {
            return;
        }
    }
}
