/*
 * Single-text LabelValue whose constructor passes text to Objects2.validate with a decoded label,
 * and whose equality, hash and string form are all derived from that text alone.
 */
package app.model3;

import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.util3.Objects2;

public final class Label3 extends LabelValue {

	public final String text;

	public Label3(String text) {
		Objects2.validate(text, ByteCodec.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffd3f3), (short) (RandomSource.nextInt2() ^ 0xffff9da9)));
		this.text = text;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Label3)) {
			return false;
		}
		Label3 other = (Label3) obj;
		return Objects2.equal(text, other.text);
	}

	@Override
	public int hashCode() {
		// Dereferences text directly, so a null text would make this throw NullPointerException.
		return text.hashCode();
	}

	@Override
	public String toString() {
		// Places text between a CheckUtils-decoded prefix and a ReflectiveUtils-decoded suffix by
		// handing them with the builder to androidx.activity.b_2.n.
		return androidx.activity.b_2.n(new StringBuilder(CheckUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xfffff2ae))),
				text,
				ReflectiveUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffa36d)));
	}
}
