// Stand-in for the Paper server.
package org.bukkit;

import com.destroystokyo.paper.event.block.AnvilDamagedEvent;
import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();
    /**
     * Bukkit returns a separate PluginManager, while this returns the server itself.
     */
    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    /**
     * Dispatches by exact parameter class in reflection order, ignoring Bukkit's handler
     * priorities and ignoreCancelled.
     */
    private void fire(Object event) throws Exception {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                    method.invoke(listener, event);
    }
    public static String use(String... args) throws Exception {
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        new File(args[0]).mkdirs();
        Server server = new Server();
        plugin.init(server, new File(args[0], description.get("name")));
        plugin.onEnable();
        AnvilInventory anvil = new AnvilInventory(Integer.parseInt(args[1]), args[3].equals("op"), Integer.parseInt(args[2]));
        server.fire(new PrepareAnvilEvent(anvil));
        AnvilDamagedEvent damage = new AnvilDamagedEvent(anvil);
        server.fire(damage);
        plugin.onDisable();
        return "cost " + anvil.getRepairCost() + ", cap " + anvil.getMaximumRepairCost() + (damage.isCancelled() ? ", kept" : ", damaged");
    }
    public static void main(String[] args) throws Exception { System.out.println(use(args)); }
}
