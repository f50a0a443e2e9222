// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.GoalSelector: runs goals by priority and free flags.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private static final class Entry { final int priority; final Goal goal; boolean running; Entry(int p, Goal g) { priority = p; goal = g; } }
	private final List<Entry> goals = new ArrayList<>();
	public void addGoal(int priority, Goal goal) { goals.add(new Entry(priority, goal)); goals.sort(Comparator.comparingInt(e -> e.priority)); }
	/**
	 * Reselects and ticks every running goal on every call, ignoring requiresUpdateEveryTick;
	 * Minecraft reselects goals only on alternate ticks.
	 */
	public void tick() {
		for (Entry e : goals) if (e.running && !e.goal.canContinueToUse()) { e.running = false; e.goal.stop(); }
		for (Entry e : goals) {
			if (e.running) continue;
			List<Entry> holders = goals.stream().filter(o -> o.running && !Collections.disjoint(o.goal.getFlags(), e.goal.getFlags())).toList();
			if (holders.stream().allMatch(o -> o.priority > e.priority) && e.goal.canUse()) {
				for (Entry o : holders) { o.running = false; o.goal.stop(); }
				e.running = true; e.goal.start();
			}
		}
		for (Entry e : goals) if (e.running) e.goal.tick();
	}
}
