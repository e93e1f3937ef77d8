// Stand-in.
package org.bukkit.event.entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	private final Object damager;
	/**
	 * The damaged entity is only a type name here, whereas Bukkit's event holds the Entity.
	 */
	private final String entityType;
	private double damage;
	public EntityDamageByEntityEvent(Object damager, String entityType, double damage) {
		this.damager = damager;
		this.entityType = entityType;
		this.damage = damage;
	}
	public Object getDamager() { return damager; }
	public String getEntityType() { return entityType; }
	public double getDamage() { return damage; }
	public void setDamage(double damage) { this.damage = damage; }
}
