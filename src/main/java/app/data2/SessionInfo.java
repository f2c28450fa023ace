/*
 * Immutable item bundling a config list, a report payload, a handle, an enabled flag and a path.
 * The constructor rejects a null path through Objects2.checkNotNullParameter before any field is
 * assigned, while the other object fields may be null. equals and hashCode cover all five fields
 * in declaration order. toString lists the fields with decoded labels between them.
 */
package app.data2;

import app.geom.ItemList;
import app.layout2.ExtraParams;
import app.reportcard.model.CardReportPayload;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class SessionInfo extends ItemBase
{
    public final ItemList         config ;
    public final CardReportPayload state ;
    public final ExtraParams        handle;
    public final boolean         enabled;
    public final String             path;

    public SessionInfo(
            ItemList config,
            CardReportPayload state,
            ExtraParams handle,
            boolean enabled,
            String path
    ) {
        // The parameter name passed to the null check is rebuilt here: character i is reduced by
        // (seed + i) and then by offset.
        short seed = (short) (SeedSourceF.nextSeed() ^ 0xffffd8f3);
        short offset = (short) (SeedSourceF.nextSeed() ^ 0xffffebf6);
        // decode the parameter name used by the null check
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.toChar(codec.toValue(ch) - (seed + index) - offset);
            index++;
        }
        // Runs before the assignments, so a null path fails the constructor before any field is
        // set.
        Objects2.checkNotNullParameter(path, new String(codes, 0, index));

        this.config  = config;
        this.state   = state;
        this.handle  = handle;
        this.enabled = enabled;
        this.path    = path;
    }

    /**
     * Matches field by field in declaration order. The primitive enabled is compared with !=
     * instead of Objects2.areEqual.
     */
    @Override
    public final boolean equals(Object oie) {
        if (this == oie) return true;
        if ((oie instanceof SessionInfo) == false) return false;
        final SessionInfo other = (SessionInfo) oie;
        if (!Objects2.areEqual(config , other.config )) return false;
        if (!Objects2.areEqual(state  , other.state  )) return false;
        if (!Objects2.areEqual(handle , other.handle )) return false;
        if (enabled != other.enabled) return false;
        if (!Objects2.areEqual(path   , other.path   )) return false;
        return true;
    }
    /**
     * config contributes its items list's hash, and every null object field contributes 0. enabled
     * adds 1 or 0, and path is hashed directly because the constructor has already rejected null.
     * With config, state and handle null and enabled true, the running hash is 1, and the final
     * result is 31 + path's hash.
     */
    @Override
    public final int hashCode() {
        int hash = config == null ? 0 : config.items.hashCode();
        hash = hash * 31 + (state  == null ? 0 : state.hashCode());
        hash = hash * 31 + (handle == null ? 0 : handle.hashCode());
        hash = hash * 31 + (enabled ? 1 : 0);
        hash = hash * 31 + path.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // Prefix character i is lowered by 3*seed + i.
        short seed = (short) (SeedSourceD.nextSeed() ^ 0xffff97a4);
        // decode the obfuscated prefix
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.toChar(codec.toValue(ch) - (seed + seed + seed + index));
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        sb.append(config);

        // The label before state shifts character i by stateSeed XOR i, so the shift changes
        // bitwise with position.
        short stateSeed = (short) (SeedProvider.getSeedInt() ^ 0x7132);
        // decode the obfuscated separator before the state
        int[] stateCodes = new int["".length()];
        CharCursor stateCursor = new CharCursor("");
        int stateIndex = 0;
        while (stateCursor.hasNext()) {
            int ch = stateCursor.next();
            CharCodec codec = CharCodec.of(ch);
            stateCodes[stateIndex] = codec.toChar(codec.toValue(ch) - (stateSeed ^ stateIndex));
            stateIndex++;
        }
        sb.append(new String(stateCodes, 0, stateIndex));
        sb.append(state);
        // The remaining labels each come from a separate helper with its own seed. They are
        // appended before handle, enabled and path in turn.
        sb.append(NetProbe.decipher("", (short) (SlotStore.getIntHashSeed() ^ 0xffffdc08)));
        sb.append(handle);
        sb.append(ByteStreams.decodeBySubstitution("", (short) (RandomSource.nextInt2() ^ 0xffffd345)));
        sb.append(enabled);
        sb.append(LibraryLocator.cipher("", (short) (SeedSourceF.nextSeed() ^ 0xfffff905)));
        // androidx.activity.b_2.n receives the builder, the path and a closing piece from
        // IntegrityChecker to form the result.
        return androidx.activity.b_2.n(sb, path,
                IntegrityChecker.decode("", (short) (PcgRandom.getInt() ^ 0xffffc686), (short) (PcgRandom.getInt() ^ 0xffffb6a6)));
    }
    
}
