/*
 * Turns a request context into a screen result according to a fixed step index. provide decodes
 * two check messages and then switches on index. Index 1 merges ten typed sub-streams of the
 * context, each composed with another step of the owning ProfileScreenState. Every other index
 * wraps a StepHandler for the owner in a StepAction and applies it through context.flatMap or a
 * Chain. Any index outside 0 to 8, such as 9 for uploadStep, takes the default branch.
 */
package app.profile;

import actions.StepAction;

import chain.Chain;

import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;

import strings.LockedSeed;
import strings.MaskDecoder;
import strings.OffsetDecoder;
import strings.OldSeed;
import strings.ShiftDecoder;
import strings.WordSeed;

import app.util3.Objects2;

public final class StepFactory implements ScreenProvider {
    /**
     * The shared owner: provide reads its step fields and passes it to each StepHandler.
     */
    public final ProfileScreenState owner;
    public final int index;

    public StepFactory(ProfileScreenState profileScreenState, int i) {
        this.index = i;
        this.owner = profileScreenState;
    }

    @Override
    public final ScreenResult provide(RequestContext context) {
        int index = this.index;
        int seed = OldSeed.get();
        int seed2 = OldSeed.get();
        // Both messages are built on every call before the switch, although index 1 checks context
        // with its own message.
        String contextMessage = ShiftDecoder.decodePair("", (short) (~-7921 & seed | ~seed & ~0x1ef0),
                (short) (~-32338 & seed2 | ~seed2 & ~0x7e51));
        ProfileScreenState owner = this.owner;
        String ownerMessage = MaskDecoder.decodePair("", (short) (WordSeed.get() ^ 0x6cdb), (short) (WordSeed.get() ^ 0x31));
        switch (index) {
            case 0:
                {
                    Objects2.requireNonNull(owner, ownerMessage);
                    Objects2.requireNonNull(context, contextMessage);
                    StepHandler stepHandler = new StepHandler(owner, 10);
                    // Index 0 pairs handler code 10 with action code 6. Indices 0, 2, 3 and 7 use
                    // flatMap; 4, 5, 6, 8 and the default wrap the action in new Chain(context,
                    // action, 1).
                    return context.flatMap(new StepAction(6, stepHandler));
                }
            case 1:
                {
                    Objects2.requireNonNull(owner, ownerMessage);
                    int contextSeed = LockedSeed.get();
                    Objects2.requireNonNull(context, OffsetDecoder.decode("", (short) (~-12205 & contextSeed | ~contextSeed & ~0x2fac)));
                    // Each route class goes to one step: BadgeRoute to save, FooterRoute to reset,
                    // PhoneRoute to refresh, ProfileKeyRoute to delete, LogRoute to cache,
                    // TitleRoute to share, AvatarRoute to export, NoneRoute to upload, HelpRoute
                    // to picker and EmailRoute to edit. A BadgeRoute therefore reaches index 2,
                    // which applies StepHandler(owner, 1) in StepAction(5) through flatMap.
                    return RequestContext.merge(context.ofType(BadgeRoute.class).compose(owner.saveStep), context.ofType(FooterRoute.class).compose(owner.resetStep),
                            context.ofType(PhoneRoute.class).compose(owner.refreshStep), context.ofType(ProfileKeyRoute.class).compose(owner.deleteStep),
                            context.ofType(LogRoute.class).compose(owner.cache), context.ofType(TitleRoute.class).compose(owner.shareStep),
                            context.ofType(AvatarRoute.class).compose(owner.exportStep), context.ofType(NoneRoute.class).compose(owner.uploadStep),
                            context.ofType(HelpRoute.class).compose(owner.pickerStep), context.ofType(EmailRoute.class).compose(owner.editStep));
                }
            case 2:
                {
                    Objects2.requireNonNull(owner, ownerMessage);
                    Objects2.requireNonNull(context, contextMessage);
                    StepHandler stepHandler = new StepHandler(owner, 1);
                    return context.flatMap(new StepAction(5, stepHandler));
                }
            case 3:
                {
                    Objects2.requireNonNull(owner, ownerMessage);
                    Objects2.requireNonNull(context, contextMessage);
                    StepHandler stepHandler = new StepHandler(owner, 3);
                    return context.flatMap(new StepAction(2, stepHandler));
                }
            case 4:
                {
                    Objects2.requireNonNull(owner, ownerMessage);
                    Objects2.requireNonNull(context, contextMessage);
                    StepHandler stepHandler = new StepHandler(owner, 4);
                    StepAction stepAction = new StepAction(8, stepHandler);
                    // Each index has fixed handler and action codes: 4 uses 4 and 8, 5 uses 8 and
                    // 10, 6 uses 5 and 9, 8 uses 7 and 3, and the default uses 0 and 7. Changing a
                    // pair affects only that step.
                    return new Chain(context, stepAction, 1);
                }
            case 5:
                {
                    Objects2.requireNonNull(owner, ownerMessage);
                    Objects2.requireNonNull(context, contextMessage);
                    StepHandler stepHandler = new StepHandler(owner, 8);
                    StepAction stepAction = new StepAction(10, stepHandler);
                    return new Chain(context, stepAction, 1);
                }
            case 6:
                {
                    Objects2.requireNonNull(owner, ownerMessage);
                    Objects2.requireNonNull(context, contextMessage);
                    StepHandler stepHandler = new StepHandler(owner, 5);
                    StepAction stepAction = new StepAction(9, stepHandler);
                    return new Chain(context, stepAction, 1);
                }
            case 7:
                {
                    Objects2.requireNonNull(owner, ownerMessage);
                    Objects2.requireNonNull(context, contextMessage);
                    StepHandler stepHandler = new StepHandler(owner, 6);
                    return context.flatMap(new StepAction(11, stepHandler));
                }
            case 8:
                {
                    Objects2.requireNonNull(owner, ownerMessage);
                    Objects2.requireNonNull(context, contextMessage);
                    StepHandler stepHandler = new StepHandler(owner, 7);
                    StepAction stepAction = new StepAction(3, stepHandler);
                    return new Chain(context, stepAction, 1);
                }
            default:
                {
                    Objects2.requireNonNull(owner, ownerMessage);
                    Objects2.requireNonNull(context, contextMessage);
                    // Index 9 from ProfileScreenState.uploadStep reaches this branch, as does any
                    // index not listed.
                    StepHandler stepHandler = new StepHandler(owner, 0);
                    StepAction stepAction = new StepAction(7, stepHandler);
                    return new Chain(context, stepAction, 1);
                }
        }
    }
}
