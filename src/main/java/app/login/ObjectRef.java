/*
 * Wrapper around a possibly null AccountRef, with equality through Objects2.areEqual and a hash
 * code of 0 when the reference is absent. toString passes a decoded head in a builder, the
 * reference and a decoded suffix to a StringTables helper.
 */
package app.login;

import annotation.values.AccountRef;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class ObjectRef extends BaseKind {
    public final AccountRef source;

    public ObjectRef(AccountRef accountRef) {
        this.source = accountRef;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ObjectRef) && Objects2.areEqual(this.source, ((ObjectRef) obj).source);
    }

    public final int hashCode() {
        AccountRef accountRef = this.source;
        // A null source hashes to 0, so hashCode works when no reference is held, unlike BoundRef.
        if (accountRef == null) {
            return 0;
        }
        return accountRef.hashCode();
    }

    public final String toString() {
        int headSeed = SeedSourceD.getValue();
        StringBuilder sb = new StringBuilder(CheckUtils.decodeString("", (short) (~-8393 & headSeed | ~headSeed & ~0x20c8)));
        AccountRef accountRef = this.source;
        int nextInt2 = RandomSource.nextInt2();
        // The returned text comes from StringTables.appendObjectAndString, given the builder, the
        // source and the second decoded piece.
        return StringTables.appendObjectAndString(sb, accountRef, ReflectiveUtils.decodeString("", (short) (~-662 & nextInt2 | ~nextInt2 & ~0x295)));
    }
}
