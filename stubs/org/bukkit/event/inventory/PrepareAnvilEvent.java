// Stand-in for the Paper API.
package org.bukkit.event.inventory;

import org.bukkit.inventory.AnvilInventory;

public record PrepareAnvilEvent(AnvilInventory getInventory) {}
