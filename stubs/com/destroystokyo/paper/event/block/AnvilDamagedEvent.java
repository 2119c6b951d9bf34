// Stand-in for the Paper API.
package com.destroystokyo.paper.event.block;

import org.bukkit.inventory.AnvilInventory;

public class AnvilDamagedEvent {
    public enum DamageState { FULL, CHIPPED, DAMAGED, BROKEN }
    private final AnvilInventory inventory;
    private boolean cancelled;
    public AnvilDamagedEvent(AnvilInventory inventory) { this.inventory = inventory; }
    public AnvilInventory getInventory() { return inventory; }
    /**
     * Ignores the state, whereas Paper's event stores it.
     */
    public void setDamageState(DamageState state) {}
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
