/*
 * Holds one tween's settings: the caller supplies scale, radius, a TransitionConfig path and a
 * canvas, while opacity is fixed at 0.58 and angle at 180. progress is the only mutable field and
 * starts at Java's default of 0, and items starts as an empty list.
 */
package app.animation3;

import app.animation.TransitionConfig;

import java.util.ArrayList;

import app.reflect2.CharCodec;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

import app.image.Checks;

import app.render.CanvasChecks;

import app.util3.Objects2;

public final class Tween {
	public final float opacity;
	public final int angle;
	public final ArrayList items;
	public float progress;
	public final float scale;
	public final TransitionConfig path;
	public final Checks canvas;
	public final float radius;
	
	public Tween(float scale, TransitionConfig path, CanvasChecks canvas, float radius) {
		// decodifica o nome ofuscado do parâmetro
		short key = (short) (SeedSourceD.nextSeed() ^ 0xffffe3a4);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toValue(ch);
			short mask = ShortTable.table[count % ShortTable.table.length];
			codes[count] = codec.toChar((mask ^ (key + key + count)) + code);
			count++;
		}
		Objects2.checkNotNullParameter(canvas, new String(codes, 0, count));
		this.items = new ArrayList<>();
		this.scale = scale;
		this.path = path;
		this.canvas = canvas;
		this.radius = radius;
		this.opacity = 0.58f;
		this.angle = 180;
	}
}
