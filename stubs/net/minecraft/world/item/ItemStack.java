// Stand-in for the host: a count of one item with its enchantments.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * An empty stack's getItem gives null here, unlike Minecraft, which gives the air item.
 */
public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null);
	private final Item item;
	private int count;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? null : item;
	}

	public Item m_41720_() {
		return getItem();
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void m_41764_(int count) {
		setCount(count);
	}

	public void grow(int amount) {
		count += amount;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public int getMaxStackSize() {
		return item.getMaxStackSize();
	}

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	public ItemStack m_41777_() {
		return copy();
	}

	public void enchant(Enchantment enchantment, int level) {
		enchantments.putIfAbsent(enchantment, level);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}

	public boolean sameItemSameEnchantments(ItemStack other) {
		return getItem() == other.getItem() && enchantments.equals(other.enchantments);
	}

	public CompoundTag save() {
		// Count is written as a double and enchantments as an id-to-level compound at the top
		// level, unlike Minecraft, which writes Count as a byte and enchantments as a list inside
		// the tag compound.
		CompoundTag tag = new CompoundTag();
		tag.putString("id", ForgeRegistries.ITEMS.getKey(item).toString());
		tag.putDouble("Count", count);
		CompoundTag levels = new CompoundTag();
		enchantments.forEach((enchantment, level) -> levels.putDouble(ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString(), level));
		tag.put("Enchantments", levels);
		return tag;
	}

	public static ItemStack of(CompoundTag tag) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.getString("id"))), (int) tag.getDouble("Count"));
		CompoundTag levels = tag.getCompound("Enchantments");
		levels.getAllKeys().forEach(id -> stack.enchant(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(id)), (int) levels.getDouble(id)));
		return stack;
	}

	public Component getHoverName() {
		return Component.m_237115_(item.getDescriptionId());
	}

	/** The tooltip as the game shows it: the name, then the item's own lines. */
	public List<Component> getTooltipLines(Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		lines.add(getHoverName());
		item.m_7373_(this, player == null ? null : player.level(), lines, flag);
		return lines;
	}

	@Override
	public String toString() {
		return isEmpty() ? "empty" : count + " " + item.getDescriptionId() + (enchantments.isEmpty() ? "" : " " + enchantments.values());
	}
}
