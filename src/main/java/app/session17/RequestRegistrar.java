/*
 * Keeps an EventLauncher that the constructor passes through a null check. On each sendRequest
 * call it wraps a string built at run time in a CacheKey and hands it to the launcher's
 * launchCollection. The null-check message is produced per character from a literal and a key
 * derived from a SeedSourceD draw.
 */
package app.session17;

import app.cache3.CacheKey;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.sync.EventLauncher;
import app.util3.Objects2;

public final class RequestRegistrar implements RequestCallback{

    public final EventLauncher connection;

    public RequestRegistrar(EventLauncher connection){

        int seed=SeedSourceD.nextSeed();
        short key=(short)(~-21965 & seed | ~seed & ~0x55cc);
        // each character is shifted by the seed-derived key mixed with its position
        int[] chars=new int["rvfooxpll".length()];
        CharCursor cursor=new CharCursor("rvfooxpll");
        int length=0;
        while(cursor.hasNext()) {
            int ch=cursor.nextChar();
            CharCodec codec=CharCodec.forChar(ch);
            // The shift is key XOR index, so with key k the characters at indices 0 and 1 move by
            // k and k XOR 1.
            chars[length]=codec.encode((key ^ length) + codec.decode(ch));
            length++;
        }
        Objects2.requireNonNull(connection,new String(chars,0,length));
        this.connection=connection;
    }

    /**
     * Each call draws a new MersenneRandom value and builds a new CacheKey, relying on the
     * launcher stored by the constructor.
     */
    public final void sendRequest(){

        int seed=MersenneRandom.nextInt();
        CacheKey request=new CacheKey(ByteStreams.decodeString("",(short)(~-24293 & seed | ~seed & ~0x5ee4)));
        this.connection.launchCollection(request);
    }
}
