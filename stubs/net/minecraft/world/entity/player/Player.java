// Stand-in for the host: a player with inventory and open menu. Its tick posts PlayerTickEvent START
// and END around the living tick.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu f_36095_ = new InventoryMenu();
	public AbstractContainerMenu containerMenu = f_36095_;
	public final List<String> messages = new ArrayList<>();

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	@Override
	public ItemStack getMainHandItem() {
		return inventory.getSelected();
	}

	@Override
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// The game saves Inventory as a list of stacks, each tagged with its slot; this stub uses
		// a compound keyed by slot number.
		tag.put("Inventory", inventory.save());
		return super.saveWithoutId(tag);
	}

	@Override
	public void load(CompoundTag tag) {
		super.load(tag);
		inventory.load(tag.getCompound("Inventory"));
	}

	public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
		return getMainHandItem().getItem().m_7203_(level(), this, hand);
	}

	/**
	 * Only the text is recorded and actionBar is ignored; the game shows the message in chat or
	 * the action bar.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message.getString());
	}

	public void m_6915_() {
		doCloseContainer();
	}

	public void doCloseContainer() {
		containerMenu.m_6877_(this);
		containerMenu = f_36095_;
	}

	/** A dead player stays until it respawns. */
	@Override
	protected void die() {
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		inventory.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
