/*
 * Tracks one layout node in two registries read through TreeLocals. When a child is added, it
 * records the node's bounds and registers the node by id in a NodeRegistry; on removal it drops
 * that id. On visibility changes it reports either the node's rounded bounds or its exit to a
 * ViewRegistry. Visibility reports depend on onChildAdded having set the bounds first, because the
 * handler returns early while bounds are null.
 */
package layout2;

import android.graphics.Rect;

import androidx.compose.ui.platform.h1_2;

import deps.VisibilityEvent;
import deps.VisibilityListener;

import app.geometry.Rect2;

import app.geometry2.ModifierNodeBase;

import app.reflect.type.Artwork;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect2.NoiseSource;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import registry.NodeInfo;
import registry.NodeRegistry;
import registry.RegistryEntry;
import registry.ViewRegistry;

import app.tree.EnabledStateProvider;
import app.tree.TreeListener;
import tree.TreeLocals;
import tree.TreeNode;

import app.util3.Objects2;

public final class LayoutPositionNode extends ModifierNodeBase implements TreeListener, VisibilityListener, EnabledStateProvider {
    /**
     * Must be assigned before any callback runs, because each method dereferences it without a
     * check.
     */
    public NodeInfo node;

    @Override
    public final void onChildAdded(TreeNode treeNode) {
        // Bounds are refreshed on every add, and the stored value is what later visibility reports
        // use.
        this.node.bounds = androidx.compose.ui.layout.a_2.f(treeNode);
        NodeRegistry registry = (NodeRegistry) TreeLocals.read(this, h1_2.c);
        NodeInfo nodeInfo = this.node;
        int seed = NoiseSource.nextInt();
        int seed2 = NoiseSource.nextInt();
        Objects2.verify(nodeInfo,
                SignatureUtils.decodeKeyed("", (short) ((seed | 0xffffc1c5) & (~seed | ~-15931)),
                        (short) ((seed2 | 0xfffffb51) & (~seed2 | ~-1199))));
        // Entries are keyed by id, so adding a node whose id is already present replaces the
        // earlier entry.
        registry.nodes.put(nodeInfo.id, nodeInfo);
    }

    /**
     * Removes by the boxed id to match the Integer keys used when adding; if the id is absent, the
     * map is left unchanged.
     */
    @Override
    public final void onChildRemoved() {
        ((NodeRegistry) TreeLocals.read(this, h1_2.c)).nodes.remove(Integer.valueOf(this.node.id));
    }

    @Override // deps.VisibilityListener
    public final void onVisibilityChanged(VisibilityEvent event) {
        // Events are ignored for a detached node, and for one whose bounds onChildAdded has not
        // yet set.
        if (this.isAttached()) {
            if (this.node.bounds == null) {
                return;
            }
            ViewRegistry viewRegistry = (ViewRegistry) TreeLocals.read(this, h1_2.b);
            boolean zIsVisible = event.isVisible();
            // Decodes the obfuscated parameter name used for the null checks.
            int intSeed = SlotStore.getIntHashSeed();
            short key = (short) ((intSeed | 0xffffd980) & (~intSeed | ~-9856));
            short key2 = (short) (SlotStore.getIntHashSeed() ^ 0xffff90cd);
            int[] iArr = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int length = 0;
            while (charCursor.hasNext()) {
                int ch = charCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                // Each code value gets key + index added and key2 subtracted.
                int offset = (key & length) + (key | length);
                iArr[length] = codec.fromValue((offset & value) + (offset | value) - key2);
                int one = 1;
                while (one != 0) {
                    int sum = length ^ one;
                    one = (length & one) << 1;
                    length = sum;
                }
            }
            String str = new String(iArr, 0, length);
            if (zIsVisible) {
                // If no ViewRegistry is available, neither visibility branch reports anything.
                if (viewRegistry != null) {
                    NodeInfo nodeInfo = this.node;
                    RegistryEntry registryEntry = (RegistryEntry) viewRegistry;
                    Objects2.verify(nodeInfo, str);
                    Rect2 bounds = nodeInfo.bounds;
                    if (bounds == null) {
                        int seed;
                        throw new IllegalStateException(ByteStreams.decodeStringWithKey("",
                                (short) (RandomSource2.nextInt() ^ 0xffffbbd7),
                                (short) (~-11234 & (seed = RandomSource2.nextInt()) | ~seed & ~0x2be1)).toString());
                    }
                    // Each float edge is rounded to an int and placed into an
                    // android.graphics.Rect in left, top, right, bottom order.
                    Rect rect = new Rect(Artwork.roundToInt(bounds.left), Artwork.roundToInt(bounds.top), Artwork.roundToInt(bounds.right), Artwork.roundToInt(bounds.bottom));
                    int id = nodeInfo.id;
                    // Entry reports carry the registry key, the node id and the rounded bounds;
                    // exit reports below carry only the key and the id.
                    registryEntry.tracker.notifyViewEntered(registryEntry.key, id, rect);
                }
            } else if (viewRegistry != null) {
                NodeInfo nodeInfo2 = this.node;
                RegistryEntry registryEntry2 = (RegistryEntry) viewRegistry;
                Objects2.verify(nodeInfo2, str);
                int id = nodeInfo2.id;
                registryEntry2.tracker.notifyViewExited(registryEntry2.key, id);
            }
        }
    }
}
