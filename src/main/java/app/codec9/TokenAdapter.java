/*
 * Converts a Caption to and from JSON as a single named string field holding its content, for use
 * through the Codec interface via the stateless INSTANCE. write emits one name and then the
 * content string. read matches incoming names against FIELD_NAMES, keeps the last content value it
 * sees, and passes that value to a not-null check before building the Caption.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model22.Caption;
import app.reflect2.ArchiveUtils;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class TokenAdapter implements Codec {

	public static final TokenAdapter INSTANCE = new TokenAdapter();

	public static final List FIELD_NAMES = Lists.singleton("");

	@Override
	public final void write(JsonWriter out, Context2 ctx, Object value_) {
		// A non-Caption argument fails here with ClassCastException. A null passes the cast and
		// reaches the third parameter check.
		Caption value = (Caption) value_;
		Objects2.checkNotNullParameter(out, CheckUtils.decodeWithKeys("", (short) (PcgRandom.getInt() ^ -6533), (short) (PcgRandom.getInt() ^ -16368)));
		Objects2.checkNotNullParameter(ctx, FileUtils2.decodeString("", (short)(SeedSourceF.nextSeed() ^ -5068)));
		Objects2.checkNotNullParameter(value, SignatureUtils.decode("",(short)(SlotStore.getIntHashSeed() ^ -25887)));
		// Each field name and check message is produced at run time by a helper call keyed by a
		// seed source XORed with a constant and narrowed to short, which keeps its low 16 bits.
		out.name(ArchiveUtils.decodeString("",
				 (short)(SlotStore.getIntHashSeed() ^ -25025), (short)(SlotStore.getIntHashSeed() ^ -30644)));
		Defaults.STRING.write(out,ctx, value.content);
	}

	@Override
	public final Object read(JsonReader in, Context2 ctx) {

		Objects2.checkNotNullParameter(in, NetProbe.decodeShifted("", (short)(SeedSourceF.nextSeed() ^ -5427)));
		Objects2.checkNotNullParameter(ctx, ProbeUtil.decodeString("", (short)(RandomSource2.nextInt() ^ -5675)));

		String content = null;
		while(true) {
			// Index 0, the only entry in FIELD_NAMES, reads content and continues to the next
			// name. Any other result falls to default and leaves the loop, so a repeated name
			// overwrites the earlier value.
			switch (in.selectName(FIELD_NAMES)) {
				case 0: {
					content = (String)Defaults.STRING.read(in, ctx);
					continue;
				}
				default: {
					break;
				}
			}
			break;
		}

		// content stays null if no name matched index 0, and that null goes to
		// Objects2.checkNotNull before the Caption is built.
		Objects2.checkNotNull(content);
		return new Caption(content);
	}
}
