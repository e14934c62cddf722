// Stand-in for the host: named saved values (text, numbers, flags, nested tags) with a binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	/**
	 * Keys keep insertion order here; the game's CompoundTag uses a hash map.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public void put(String key, Tag value) {
		values.put(key, value);
	}

	public String getString(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public double getDouble(String key) {
		return values.get(key) instanceof Double d ? d : 0;
	}

	public boolean getBoolean(String key) {
		return values.get(key) instanceof Boolean b && b;
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public Set<String> getAllKeys() {
		return values.keySet();
	}

	public void remove(String key) {
		values.remove(key);
	}

	public void m_128359_(String key, String value) {
		putString(key, value);
	}

	public void m_128347_(String key, double value) {
		putDouble(key, value);
	}

	public void m_128379_(String key, boolean value) {
		putBoolean(key, value);
	}

	public String m_128461_(String key) {
		return getString(key);
	}

	public double m_128459_(String key) {
		return getDouble(key);
	}

	public boolean m_128471_(String key) {
		return getBoolean(key);
	}

	public void m_128473_(String key) {
		remove(key);
	}

	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> e : values.entrySet()) {
			Object v = e.getValue();
			// Type bytes 1 to 4 belong to this stub alone; real NBT uses ids 8, 6, 1 and 10 for
			// string, double, boolean as byte and compound.
			out.writeByte(v instanceof String ? 1 : v instanceof Double ? 2 : v instanceof Boolean ? 3 : 4);
			out.writeUTF(e.getKey());
			if (v instanceof String s)
				out.writeUTF(s);
			else if (v instanceof Double d)
				out.writeDouble(d);
			else if (v instanceof Boolean b)
				out.writeBoolean(b);
			else
				((CompoundTag) v).write(out);
		}
		out.writeByte(0);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			tag.values.put(key, switch (type) {
				case 1 -> in.readUTF();
				case 2 -> in.readDouble();
				case 3 -> in.readBoolean();
				default -> read(in);
			});
		}
		return tag;
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
