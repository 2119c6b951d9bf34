// Stand-in for the Paper API.
package org.bukkit.inventory;

import java.util.List;

public class AnvilInventory {
    public interface Viewer { boolean isOp(); }
    private final int items;
    private final boolean op;
    private int repairCost, maximumRepairCost = 40;
    public AnvilInventory(int items, boolean op, int repairCost) { this.items = items; this.op = op; this.repairCost = repairCost; }
    /**
     * Gives a bare new Object, not an ItemStack, for each slot below items.
     */
    public Object getItem(int slot) { return slot < items ? new Object() : null; }
    public List<Viewer> getViewers() { return List.of(() -> op); }
    public int getRepairCost() { return repairCost; }
    public void setRepairCost(int cost) { repairCost = cost; }
    public int getMaximumRepairCost() { return maximumRepairCost; }
    public void setMaximumRepairCost(int cost) { maximumRepairCost = cost; }
}
