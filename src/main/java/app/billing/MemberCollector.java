/*
 * Adapts member lookups to a single-argument invoke call, with kind fixing the behavior at
 * construction. Kinds 0 and 1 treat the argument as a name and look it up through the stored
 * ActivityDelegate's resolver, using lookupMain for kind 0 and lookupAll otherwise, then pass the
 * hits through the delegate's filter. The two-argument constructor sets kind 2, under which invoke
 * takes a Member, checks it and the stored Member for null, and passes both to the stored f3_2
 * object.
 */
package app.billing;

import app.checks.ParameterChecks;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.config2.Identifier;
import app.metadata.Member;
import app.sink.LookupTracking;
import com.google.android.gms.internal.measurement.f3_2;
import java.util.Collection;

public final class MemberCollector implements oa0.k_2 {
	/**
	 * 0 and 1 route invoke to collectMembers; the two-argument constructor always sets 2.
	 */
	public final int kind;

	public final Object owner;

	public final Object argument;

	public MemberCollector(f3_2 overridingUtil, Member member) {
		this.kind = 2;
		this.owner = overridingUtil;
		this.argument = member;
	}

	public MemberCollector(ActivityDelegate switchScopeContext, MemberOwner containingClass, int param) {
		this.kind = param;
		this.argument = switchScopeContext;
		this.owner = containingClass;
	}

	public final Collection collectMembers(Identifier name) {
		LookupTracking location = LookupTracking.FOR_NON_TRACKED_SCOPE;
		switch (this.kind) {
			case 0:
				ActivityDelegate switchScopeContext = (ActivityDelegate) this.argument;
				if (name == null) {
					// getClass() throws NullPointerException if the delegate is null, before the
					// error is reported.
					switchScopeContext.getClass();
					ActivityDelegate.reportError(8);
					// Raises NullPointerException if reportError ever returns, so the method
					// cannot fall through.
					throw null;
				}
				return switchScopeContext.filter(switchScopeContext.getResolver().lookupMain(name, location), name);

			default:
				ActivityDelegate switchScopeContext2 = (ActivityDelegate) this.argument;
				if (name == null) {
					switchScopeContext2.getClass();
					ActivityDelegate.reportError(4);
					throw null;
				}
				return switchScopeContext2.filter(switchScopeContext2.getResolver().lookupAll(name, location), name);
		}
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				return collectMembers((Identifier) obj);
			case 1:
				return collectMembers((Identifier) obj);
			default:
				Member classB = (Member) obj;
				f3_2 overridingUtil = (f3_2) this.owner;
				Member classA = (Member) this.argument;
				overridingUtil.getClass();
				int seed = RandomSource2.nextInt();
				ParameterChecks.checkNotNull(classA, ArchiveUtils.decodeString("", (short) (~-19081 & seed | ~seed & ~0x4a88)));
				int firstSeed = SeedSourceF.nextSeed();
				short firstKey = (short) ((firstSeed | 0xffff92d1) & (~firstSeed | ~-27951));
				int secondSeed = SeedSourceF.nextSeed();
				ParameterChecks.checkNotNull(classB, SignatureUtils.decodeString("", firstKey, (short) (~-17786 & secondSeed | ~secondSeed & ~0x4579)));
				overridingUtil.d0(classA, classB);
				return ba0.u_2.a;
		}
	}
}
