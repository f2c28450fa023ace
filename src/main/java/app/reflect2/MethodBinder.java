package app.reflect2;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MethodBinder {
	public JSONObject json;
	public final SettingsHolder holder;

	public MethodBinder(SettingsHolder reporter, JSONObject json){
		this.holder = reporter;
		int seed = SeedSourceD.getValue();
		int mask = 0x130c6db1 ^ 0x62d831d6;
		int mixed = (seed | mask) & (~seed | ~mask);
		int seed2 = MersenneRandom.nextInt();
		short key = (short) (~mixed & seed2 | ~seed2 & mixed);
		int[] classChars = new int["]i\u001ee\\".length()];
		CodePointReader classReader = new CodePointReader("]i\u001ee\\");
		int classIndex = 0;
		while (classReader.hasNext()) {
			int codePoint = classReader.next();
			CharCodec codec = CharCodec.forCode(codePoint);
			int value = codec.measure(codePoint);
			int sum = key;
			int carry = classIndex;
			// add the index to the key without the + operator
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			classChars[classIndex] = codec.transform((sum & value) + (sum | value));
			classIndex++;
		}
		String className = new String(classChars, 0, classIndex);
		int mask2 = (0x5b8a85eb | 0xa4753949) & (~1535804907 | ~-1535821495);
		int seed3 = SeedSourceF.nextSeed();
		short key2 = (short) (~mask2 & seed3 | ~seed3 & mask2);
		int[] fieldChars = new int["\u001b~".length()];
		CodePointReader fieldReader = new CodePointReader("\u001b~");
		int fieldIndex = 0;
		while (fieldReader.hasNext()) {
			int codePoint = fieldReader.next();
			CharCodec codec = CharCodec.forCode(codePoint);
			int value = codec.measure(codePoint);
			int doubled = key2 + key2;
			int shifted = (doubled & fieldIndex) + (doubled | fieldIndex);
			fieldChars[fieldIndex] = codec.transform((shifted & value) + (shifted | value));
			fieldIndex++;
		}
		String fieldName = new String(fieldChars, 0, fieldIndex);
		// assign the JSON object to the field found by reflection
		try {
			Class<?> targetClass = Class.forName(className);
			Field field;
			if (1 != 0) {
				field = targetClass.getField(fieldName);
			} else {
				field = targetClass.getDeclaredField(fieldName);
			}
			field.setAccessible(true);
			field.set(this, json);
		} catch (Throwable e) {}
	}

	public void addValues(ArgKey key, Object[] values){
		int seed = RandomSource.nextInt2();
		int mask = ~2026206495 & 0x7c571f4f | ~2086084431 & 0x78c5751f;
		int mixed = ~mask & seed | ~seed & mask;
		short offset = (short) (RandomSource2.nextInt() ^ (~-804489455 & 0x2ff3e92c | ~804514092 & 0xd00c7711));
		int seed2 = RandomSource2.nextInt();
		short step = (short) (~mixed & seed2 | ~seed2 & mixed);
		int[] classChars = new int["\fyLB]".length()];
		CodePointReader classReader = new CodePointReader("\fyLB]");
		int classIndex = 0;
		while (classReader.hasNext()) {
			int codePoint = classReader.next();
			CharCodec codec = CharCodec.forCode(codePoint);
			int value = codec.measure(codePoint);
			int scaled = classIndex * step;
			classChars[classIndex] = codec.transform(value - (~offset & scaled | ~scaled & offset));
			classIndex = (classIndex & 1) + (classIndex | 1);
		}
		String className = new String(classChars, 0, classIndex);
		int seed3 = SeedSourceF.nextSeed();
		int seed4 = MersenneRandom.nextInt();
		int mask2 = (0x7657939b | 0x295df227) & (~1985450907 | ~694022695);
		int mixed2 = (seed4 | mask2) & (~seed4 | ~mask2);
		short first = (short) (HashSeed.getSeed() ^ (seed3 | 0x432e5b1f) & (~seed3 | ~1127111455));
		int seed5 = HashSeed.getSeed();
		String fieldName = TextDecoder.decode("\u0002g", first, (short) ((seed5 | mixed2) & (~seed5 | ~mixed2)));
		Object target = null;
		try {
			Class<?> targetClass = Class.forName(className);
			Field field;
			if (1 != 0) {
				field = targetClass.getField(fieldName);
			} else {
				field = targetClass.getDeclaredField(fieldName);
			}
			field.setAccessible(true);
			target = field.get(this);
		} catch (Throwable e) {}
		if(!((JSONObject) target).has(key.toString())) {
			final JSONArray array = new JSONArray();
			int mask3 = 0x2e74128e ^ 0x3911047a;
			int mask4 = (mask3 | 0x176529ae) & (~mask3 | ~392505774);
			int mask5 = (0x30ddeeba | 0x30ddaa1c) & (~819850938 | ~819833372);
			int seed6 = TimeSeed.getSeed();
			int seed7 = TimeSeed.getSeed();
			String ownerName = LabelDecoder.decode("r\u0003O\u001b*", (short) (~mask4 & seed6 | ~seed6 & mask4), (short) ((seed7 | mask5) & (~seed7 | ~mask5)));
			int mask6 = (0x27be6a46 | 0x62f84839) & (~666790470 | ~1660438585);
			short shift = (short) (HashSeed.getSeed() ^ (mask6 | 0xbab9ffe8) & (~mask6 | ~-1162215448));
			int[] memberChars = new int["F*".length()];
			CodePointReader memberReader = new CodePointReader("F*");
			int memberIndex = 0;
			while (memberReader.hasNext()) {
				int codePoint = memberReader.next();
				CharCodec codec = CharCodec.forCode(codePoint);
				int value = codec.measure(codePoint);
				int doubled = shift + shift;
				int sum = (doubled & shift) + (doubled | shift) + memberIndex;
				while (value != 0) {
					int partial = sum ^ value;
					value = (sum & value) << 1;
					sum = partial;
				}
				memberChars[memberIndex] = codec.transform(sum);
				memberIndex = (memberIndex & 1) + (memberIndex | 1);
			}
			String memberName = new String(memberChars, 0, memberIndex);
			Object owner = null;
			try {
				Class<?> ownerClass = Class.forName(ownerName);
				Field field;
				if (1 != 0) {
					field = ownerClass.getField(memberName);
				} else {
					field = ownerClass.getDeclaredField(memberName);
				}
				field.setAccessible(true);
				owner = field.get(this);
			} catch (Throwable e) {}
			try {
				((JSONObject) owner).put(key.toString(), array);
			} catch (JSONException e) {}
		}
		if(values != null) {
			JSONArray jsonArray = null;
			String sourceClassName = NameDecoder.decode("f-Py:", (short) (RandomSource.nextInt2() ^ (0x40e06e4d | 0xbf1f92f0) & (~1088450125 | ~-1088449808)));
			int mask7 = ~2088951566 & 0x32e2b82a | ~853719082 & 0x7c82df0e;
			int mask8 = ~-1314938932 & mask7 | ~mask7 & 0xb19f9fcc;
			short sourceKey = (short) (SeedSourceD.getValue() ^ (~-1162290898 & 0x45477c71 | ~1162312817 & 0xbab8d92e));
			int seed8 = SeedSourceD.getValue();
			String sourceFieldName = TokenDecoder.decode("dH", sourceKey, (short) (~mask8 & seed8 | ~seed8 & mask8));
			Object source = null;
			try {
				Class<?> sourceClass = Class.forName(sourceClassName);
				Field field;
				if (1 != 0) {
					field = sourceClass.getField(sourceFieldName);
				} else {
					field = sourceClass.getDeclaredField(sourceFieldName);
				}
				field.setAccessible(true);
				source = field.get(this);
			} catch (Throwable e) {}
			try {
				jsonArray = (JSONArray) ((JSONObject) source).get(key.toString());
			} catch (JSONException e) {}
			for(Object item: values){
				jsonArray.put(item);
			}
		}
	}

}
