/*
 * Maps a Throwable to a display value picked by the kind given at construction. apply first
 * rebuilds a check message, then switches on kind. Every branch casts the input to Throwable and
 * requires a non-null reporter and input. It then either returns a fixed singleton or, for a
 * TaggedException with a non-blank tag, wraps that tag in a kind-specific text type. Repository
 * uses kind 0 for observeItem and kind 1 for refreshAll.
 */
package app.profile.flow;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;
import app.errors3.FallbackException;
import app.errors3.TaggedException;
import functions.Mapper;
import app.model3.Absent;
import app.model3.Empty2;
import app.model3.EmptyRoute;
import app.model3.Flag;
import app.model3.Heading;
import app.model3.Label3;
import model.Retry;
import app.model3.Separator;
import app.model3.Tag;
import app.model3.Text;
import app.model3.Text2;
import app.model3.Title;
import app.model3.Word;
import app.order.ShipmentSelectors;
import app.text3.StringUtils2;
import app.util3.Objects2;

public final class ErrorMapper implements Mapper {
    /**
     * Selects the branch in apply: 0 through 6 have their own cases, and any other value,
     * including negatives, takes the default branch.
     */
    public final int kind;
    public final ShipmentSelectors reporter;

    public ErrorMapper(ShipmentSelectors reporter, int kind) {
        this.kind = kind;
        this.reporter = reporter;
    }

    @Override
    public final Object apply(Object input) {
        int selector = this.kind;

        // Rebuilt on every call: from each character's measured code, twice the derived key plus
        // its index is subtracted, and the result goes back through its codec.
        int seedEnc0 = SlotStore.getIntHashSeed();
        short key0 = (short) (~-17124 & seedEnc0 | ~seedEnc0 & ~0x42e3);
        int[] sb0 = new int["".length()];
        CharCursor cur0 = new CharCursor("");
        int idx0 = 0;
        while (cur0.hasNext()) {
            int cp0 = cur0.nextChar();
            CharCodec codec0 = CharCodec.forCode(cp0);
            int enc0 = codec0.measure(cp0);
            sb0[idx0] = codec0.transform(enc0 - (key0 + key0 + idx0));
            idx0++;
        }
        String msg = new String(sb0, 0, idx0);

        ShipmentSelectors logger = this.reporter;

        switch (selector) {
            case 0: {
                Throwable t0 = (Throwable) input;
                // The cast above throws ClassCastException for a non-Throwable input, and getClass
                // throws NullPointerException for a null reporter before the input itself is
                // checked.
                logger.getClass();
                Objects2.checkNotNull(t0, msg);
                return Empty2.instance;
            }
            case 1: {
                Throwable t1 = (Throwable) input;
                logger.getClass();
                Objects2.checkNotNull(t1, msg);
                return Separator.instance;
            }
            case 2: {
                Throwable t2 = (Throwable) input;
                logger.getClass();
                Objects2.checkNotNull(t2, msg);
                // Only a TaggedException with a non-blank tag yields Text2; a blank tag, or any
                // other throwable, falls back to Absent.instance.
                if (t2 instanceof TaggedException) {
                    TaggedException te2 = (TaggedException) t2;
                    String txt2 = te2.tag;
                    boolean nonEmpty2 = !StringUtils2.isBlank(txt2);
                    if (nonEmpty2) {
                        return new Text2(txt2);
                    }
                }
                return Absent.instance;
            }
            case 3: {
                Throwable t3 = (Throwable) input;
                logger.getClass();
                Objects2.checkNotNull(t3, msg);
                return Retry.instance;
            }
            // Kinds 4 and 5 apply the same tag test as kind 2 and differ only in their wrapper and
            // fallback types.
            case 4: {
                Throwable t4 = (Throwable) input;
                logger.getClass();
                Objects2.checkNotNull(t4, msg);
                if (t4 instanceof TaggedException) {
                    TaggedException te4 = (TaggedException) t4;
                    String txt4 = te4.tag;
                    boolean nonEmpty4 = !StringUtils2.isBlank(txt4);
                    if (nonEmpty4) {
                        return new Text(txt4);
                    }
                }
                return Heading.instance;
            }
            case 5: {
                Throwable t5 = (Throwable) input;
                logger.getClass();
                Objects2.checkNotNull(t5, msg);
                if (t5 instanceof TaggedException) {
                    TaggedException te5 = (TaggedException) t5;
                    String txt5 = te5.tag;
                    boolean nonEmpty5 = !StringUtils2.isBlank(txt5);
                    if (nonEmpty5) {
                        return new Title(txt5);
                    }
                }
                return Tag.instance;
            }
            case 6: {
                Throwable t6 = (Throwable) input;
                logger.getClass();
                Objects2.checkNotNull(t6, msg);
                if (t6 instanceof TaggedException) {
                    TaggedException te6 = (TaggedException) t6;
                    String txt6 = te6.tag;
                    boolean nonEmpty6 = !StringUtils2.isBlank(txt6);
                    if (nonEmpty6) {
                        return new Word(txt6);
                    }
                } else if (Objects2.areEqual(t6, FallbackException.FALLBACK)) {
                    return Flag.off;
                }
                return Flag.on;
            }
            // Kinds 7 and above, and negative kinds, wrap a non-blank tag in Label3 and otherwise
            // return EmptyRoute.instance.
            default: {
                Throwable t7 = (Throwable) input;
                logger.getClass();
                Objects2.checkNotNull(t7, msg);
                if (t7 instanceof TaggedException) {
                    TaggedException te7 = (TaggedException) t7;
                    String txt7 = te7.tag;
                    boolean nonEmpty7 = !StringUtils2.isBlank(txt7);
                    if (nonEmpty7) {
                        return new Label3(txt7);
                    }
                }
                return EmptyRoute.instance;
            }
        }
    }
}
