/*
 * Key of namespace, name and version strings, with equals and hashCode both covering all three.
 * toString joins the fields with separator text made at run time from seed sources. It finishes
 * through a helper that receives the builder, the version and a closing piece.
 */
package app.model44;

import app.compose.screens.StringTables;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ResourceKey{

    public final String namespace;
    public final String name;
    public final String version;
    public ResourceKey(String namespace, String name, String version){

        this.namespace=namespace;
        this.name=name;
        this.version=version;
    }
    @Override
    public boolean equals(Object obj){

        if(this==obj) {

            return true;
        }
        if(!(obj instanceof ResourceKey)) {

            return false;
        }
        ResourceKey other=(ResourceKey)obj;
        if(!Objects2.equal(this.namespace,other.namespace)) {

            return false;
        }
        if(!Objects2.equal(this.name,other.name)) {

            return false;
        }
        if(!Objects2.equal(this.version,other.version)) {

            return false;
        }
        return true;
    }
    @Override
    public int hashCode(){

        // hashCode is called directly on both namespace and version, so hashing needs those two
        // non-null, while name goes through StringTables.mix.
        int hash=this.namespace.hashCode() * 31;
        hash=StringTables.mix(this.name,hash,31);
        return this.version.hashCode() + hash;
    }
    @Override
    public String toString(){

        int seed=RandomSource.nextInt2();
        short key=(short)((seed | 0xffffe767) & (~seed | ~-6297));
        int seed1=RandomSource.nextInt2();
        short step=(short)((seed1 | 0xffffb108) & (~seed1 | ~-20216));
        // each character is shifted by seed-derived keys mixed with its position
        int[] chars=new int["".length()];
        CharCursor cursor=new CharCursor("");
        int length=0;
        while(cursor.hasNext()) {
            int ch=cursor.nextChar();
            CharCodec codec=CharCodec.forChar(ch);
            int code=codec.decode(ch);
            short mask=ShortTable.KEYS[length % ShortTable.KEYS.length];
            // The shift is twice the key plus index times step, then XORed with the cycling
            // ShortTable.KEYS mask and added to the code. Example: key 3, step 2 and index 1 give
            // 8 before the mask.
            int shift=key + key + length * step;
            chars[length]=codec.encode((shift ^ mask) + code);
            length++;
        }
        StringBuilder builder=new StringBuilder(new String(chars,0,length)).append(this.namespace);
        int seed2=SeedSourceD.nextSeed();
        // The separator between namespace and name comes from a single SeedSourceD draw.
        builder.append(AppBootstrap.decodeShiftedString("",(short)(~-28792 & seed2 | ~seed2 & ~0x7077))).append(this.name);
        short key1=(short)(SlotStore.getIntHashSeed() ^ 0xffffc793);
        int seed3=SlotStore.getIntHashSeed();
        // The separator before version is appended first, then the builder, the version and a
        // final RandomSource-keyed piece go to androidx.activity.b_2.n, whose result is returned.
        return androidx.activity.b_2.n(builder.append(ByteCodec.decodeString("",key1,
                (short)(~-21296 & seed3 | ~seed3 & ~0x532f))),this.version,CheckUtils.decodeString("",(short)(RandomSource.nextInt2() ^ 0xffffa815)));
    }
}
