/*
 * Ties a lifecycle owner to a RetainedStateViewModel fetched from the owner's view model store,
 * where retained entries are kept. dump prints a decoded header and, for the first entry, its key
 * between decoded labels. toString builds an identity string from a decoded prefix, this object's
 * identity hash, and the owner's simple class name and identity hash, or a decoded placeholder
 * when there is no owner.
 */
package app.viewmodel2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import app.dialog2.TaggedHolder;
import app.iter.Indexable;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import reflect2.TextDecoder;

import java.io.PrintWriter;

public final class RetainedStateManagerImpl extends RetainedStateManager{
	public final LifecycleOwner owner;
	public final RetainedStateViewModel store;

	public RetainedStateManagerImpl(LifecycleOwner owner, ViewModelStore viewModelStore){
		this.owner = owner;
		// Looks up the view model by class through a holder built on the store and the model's
		// shared FACTORY.
		this.store = new TaggedHolder(viewModelStore, RetainedStateViewModel.FACTORY, 0).getViewModel(RetainedStateViewModel.class);
	}

	public final void dump(String prefix, PrintWriter writer){
		Indexable entries = this.store.entries;
		// With no entries, dump prints nothing.
		if(entries.count() > 0){
			writer.print(prefix);
			int seed = SeedProvider.getSeedInt();
			int seed1 = SeedProvider.getSeedInt();
			writer.println(SignatureUtils.decodeWith("", (short)((seed | 0x268d) & (~seed | ~9869)),
					(short)((seed1 | 0x6536) & (~seed1 | ~25910))));
			// Only the first entry is printed before the throw that follows.
			if(entries.count() > 0){
				androidx.activity.b_2.C(entries.valueAt(0));
				writer.print(prefix);
				int seed2 = PcgRandom.getInt();
				int seed3 = PcgRandom.getInt();
				writer.print(ByteOps.decodeChars("", (short)(~-19326 & seed2 | ~seed2 & ~0x4b7d),
						(short)((seed3 | 0xffffba21) & (~seed3 | ~-17887))));
				writer.print(entries.keyAt(0));
				short key = (short)(SeedProvider.getSeedInt() ^ 0x4e09);
				int seed4 = SeedProvider.getSeedInt();
				writer.print(ByteStreams.decodeStringWithKey("", key, (short)((seed4 | 0x3a87) & (~seed4 | ~14983))));
				// A retained entry ends in a NullPointerException.
				throw null;
			}
		}
	}

	@Override
	public final String toString(){
		StringBuilder builder = new StringBuilder(128);
		short key = (short)(SeedProvider.getSeedInt() ^ 0x63a4);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int i = 0;
		while(cursor.hasNext()){
			int c = cursor.next();
			CharCodec codec = CharCodec.of(c);
			int code = codec.toCode(c);
			int shift = key;
			int carry = i;
			while(carry != 0){
				int sum = shift ^ carry;
				carry = (shift & carry) << 1;
				shift = sum;
			}
			codes[i] = codec.fromCode(code - shift);
			i = (i & 1) + (i | 1);
		}
		builder.append(new String(codes, 0, i));
		// The hex identity hash marks this exact instance, regardless of any overridden hashCode.
		builder.append(Integer.toHexString(System.identityHashCode(this)));
		short key1 = (short)(SeedProvider.getSeedInt() ^ 0x1d0a);
		int seed = SeedProvider.getSeedInt();
		builder.append(TextDecoder.decode("", key1, (short)(~25775 & seed | ~seed & 0x64af)));
		// A null owner gets decoded placeholder text in place of a class name.
		if(this.owner == null){
			int seed1 = RandomSource2.nextInt();
			short key2 = (short)((seed1 | 0xffff8fd7) & (~seed1 | ~-28713));
			int[] codes1 = new int["".length()];
			CharCursor cursor1 = new CharCursor("");
			int j = 0;
			while(cursor1.hasNext()){
				int c = cursor1.next();
				CharCodec codec = CharCodec.of(c);
				// (key2 & key2) + (key2 | key2) equals 2 × key2, so each code drops by three times
				// key2 plus its index.
				codes1[j] = codec.fromCode(codec.toCode(c) - ((key2 & key2) + (key2 | key2) + key2 + j));
				int carry = 1;
				while(carry != 0){
					int sum = j ^ carry;
					carry = (j & carry) << 1;
					j = sum;
				}
			}
			builder.append(new String(codes1, 0, j));
		} else{
			String simpleName = this.owner.getClass().getSimpleName();
			// getSimpleName is empty for anonymous classes, so the name falls back to the binary
			// name after its last dot; e.g. com.x.Outer$1 gives Outer$1.
			if(simpleName.length() <= 0){
				simpleName = this.owner.getClass().getName();
				int lastDot = simpleName.lastIndexOf('.');
				// lastDot > 0 leaves a name with no package dot, or one starting with a dot,
				// unchanged.
				if(lastDot > 0){
					simpleName = simpleName.substring(lastDot + 1);
				}
			}
			builder.append(simpleName);
			builder.append('{');
			builder.append(Integer.toHexString(System.identityHashCode(this.owner)));
		}
		int seed2 = SeedSourceD.getSeedValue();
		short key3 = (short)(~-10891 & seed2 | ~seed2 & ~0x2a8a);
		int[] codes2 = new int["".length()];
		CharCursor cursor2 = new CharCursor("");
		int k = 0;
		while(cursor2.hasNext()){
			int c = cursor2.next();
			CharCodec codec = CharCodec.of(c);
			// (key3 | k) & (~key3 | ~k) equals key3 XOR k, so the subtracted offset varies by
			// position; e.g. key3 6, k 3 gives 5.
			codes2[k] = codec.fromCode(codec.toCode(c) - ((key3 | k) & (~key3 | ~k)));
			k++;
		}
		return builder.append(new String(codes2, 0, k)).toString();
	}
}
