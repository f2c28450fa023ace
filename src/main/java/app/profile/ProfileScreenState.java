/*
 * Holds the profile screen's collaborators, one StepFactory for each step index 0 to 9, and a
 * ScreenFactory cache. getProvider returns defaultStep, the index-1 factory, which splits requests
 * by route type and passes each kind to another factory or to cache. The factories keep a
 * reference to this object and read its fields only inside provide, so every field is set before
 * any request runs.
 */
package app.profile;

import app.auth.FeatureUseCase;

import app.dispatch11.RequestHolder;

import app.flags.client.FlagSource;

import app.mapping.StringLookup;

import app.dispatch7.SourceProvider;

import app.reportcard.ScreenFactory;

import app.screen.ScreenProvider;

import strings.BitSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;

import app.analytics3.UseCase;

import app.util3.Objects2;

public final class ProfileScreenState implements SourceProvider {
    public final FeatureUseCase identityProvider;
    public final RequestHolder avatarLoader;
    public final UseCase networkClient;
    public final StringLookup analyticsTracker;
    public final FlagSource preferences;
    public final ClientRegistry repository;
    public final StepFactory editStep;
    public final StepFactory saveStep;
    public final StepFactory resetStep;
    public final StepFactory refreshStep;
    public final StepFactory deleteStep;
    public final ScreenFactory cache;
    public final StepFactory shareStep;
    public final StepFactory exportStep;
    public final StepFactory pickerStep;
    public final StepFactory uploadStep;
    public final StepFactory defaultStep;

    public ProfileScreenState(FeatureUseCase featureUseCase, RequestHolder requestHolder, UseCase useCase, StringLookup stringLookup, FlagSource flagSource, ProfileMenu profileMenu) {
        int seed = BitSeed.get();
        short key = (short) ((seed | 0xffffbbdd) & (~seed | ~-17443));
        short step = (short) (BitSeed.get() ^ 0xffffe9fe);
        // Decodes an obfuscated string literal.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point drops by key + index, then the carry loop adds step back; with key
            // 2, index 3 and step 1 the net change is minus 4.
            int value = codec.toOffset(codePoint) - ((key & index) + (key | index));
            int carry = step;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            codes[index] = codec.fromOffset(value);
            int indexCarry = 1;
            // Adds 1 to index with XOR and shifted-AND carries.
            while (indexCarry != 0) {
                int sum = index ^ indexCarry;
                indexCarry = (index & indexCarry) << 1;
                index = sum;
            }
        }
        // Only flagSource is checked; the other arguments are stored as given.
        Objects2.requireNonNull(flagSource, new String(codes, 0, index));
        this.identityProvider = featureUseCase;
        this.avatarLoader = requestHolder;
        this.networkClient = useCase;
        this.analyticsTracker = stringLookup;
        this.preferences = flagSource;
        this.repository = profileMenu;
        // this is handed out before construction ends. StepFactory only stores it, so the order of
        // these assignments is free as long as provide is not called during construction.
        this.editStep = new StepFactory(this, 0);
        this.saveStep = new StepFactory(this, 2);
        this.resetStep = new StepFactory(this, 3);
        this.refreshStep = new StepFactory(this, 4);
        this.deleteStep = new StepFactory(this, 5);
        // cache receives the LogRoute requests that the default step splits off.
        this.cache = new ScreenFactory(25);
        this.shareStep = new StepFactory(this, 6);
        this.exportStep = new StepFactory(this, 7);
        this.pickerStep = new StepFactory(this, 8);
        this.uploadStep = new StepFactory(this, 9);
        this.defaultStep = new StepFactory(this, 1);
    }

    @Override
    public final ScreenProvider getProvider() {
        return this.defaultStep;
    }
}
