/*
 * Product record with a name, code, description and price, whose constructor runs a null check on
 * each of the three strings. equals and hashCode cover the same four fields. Price is compared
 * with Double.compare and hashed with Double.hashCode, so the two stay consistent for NaN and
 * signed zero. toString joins name, code, description and price, each preceded by separator text
 * produced at run time from seed sources and per-character shifting loops.
 */
package app.model44;

import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Product{

    public final String name;
    public final String code;
    public final String description;
    public final double price;
    public Product(String name, String code, String description, double price){

        // All three null checks run before any assignment, each with its own decoder and seed
        // source for the message, so if one throws no field has been set.
        int seed=SeedSourceD.nextSeed();
        Objects2.requireNonNull(name,ReflectiveUtils.decodeString("",(short)((seed | 0xffff938f) & (~seed | ~-27761))));
        Objects2.requireNonNull(code,NetProbe.decodeText("",(short)(SeedProvider.getSeedInt() ^ 0x53dc)));
        int seed1=SeedSourceF.seedValue();
        Objects2.requireNonNull(description,ByteStreams.decodeString("",(short)((seed1 | 0xffffdcda) & (~seed1 | ~-8998))));
        this.name=name;
        this.code=code;
        this.description=description;
        this.price=price;
    }
    @Override
    public boolean equals(Object obj){

        if(this==obj) {

            return true;
        }
        if(!(obj instanceof Product)) {

            return false;
        }
        Product other=(Product)obj;
        if(!Objects2.equal(this.name,other.name)) {

            return false;
        }
        if(!Objects2.equal(this.code,other.code)) {

            return false;
        }
        if(!Objects2.equal(this.description,other.description)) {

            return false;
        }
        // Example: prices 0.0 and -0.0 compare as different here, while two NaN prices compare as
        // equal.
        if(Double.compare(this.price,other.price)!=0) {

            return false;
        }
        return true;
    }
    @Override
    public int hashCode(){

        // name.hashCode is called directly, so hashing needs a non-null name, which the
        // constructor checks. code and description are folded in by StringTables.mix with
        // multiplier 31.
        int hash=this.name.hashCode() * 31;
        hash=StringTables.mix(this.code,hash,31);
        hash=StringTables.mix(this.description,hash,31);
        // The price hash is added last, without a further multiplication by 31.
        return Double.hashCode(this.price) + hash;
    }
    @Override
    public String toString(){

        // SlotStore seeds the key for the leading piece, and the later separators draw from
        // RandomSource, MersenneRandom, SeedSourceF and PcgRandom.
        int seed=SlotStore.getIntHashSeed();
        short key=(short)(~-1676 & seed | ~seed & ~0x68b);
        // each character is shifted by seed-derived keys mixed with its position
        int[] chars=new int["".length()];
        CharCursor cursor=new CharCursor("");
        int length=0;
        while(cursor.hasNext()) {
            int ch=cursor.nextChar();
            CharCodec codec=CharCodec.forChar(ch);
            // The key is added twice plus the index, so with key k the character at index 2 moves
            // by 2k + 2.
            chars[length]=codec.encode(key + key + length + codec.decode(ch));
            length++;
        }
        StringBuilder builder=new StringBuilder(new String(chars,0,length)).append(this.name);
        int seed1=RandomSource.nextInt2();
        short key1=(short)((seed1 | 0xffffee9b) & (~seed1 | ~-4453));
        int seed2=RandomSource.nextInt2();
        short step1=(short)((seed2 | 0xffffdb0d) & (~seed2 | ~-9459));
        int[] chars1=new int["".length()];
        CharCursor cursor1=new CharCursor("");
        int length1=0;
        while(cursor1.hasNext()) {
            int ch=cursor1.nextChar();
            CharCodec codec=CharCodec.forChar(ch);
            int code=codec.decode(ch);
            // The subtracted amount is key1 XOR (index times step1), so the character at index 0
            // is shifted by key1 alone.
            chars1[length1]=codec.encode(code - (key1 ^ (length1 * step1)));
            length1++;
        }
        builder.append(new String(chars1,0,length1)).append(this.code);
        short key2=(short)(MersenneRandom.nextInt() ^ 0xffff8428);
        short step2=(short)(MersenneRandom.nextInt() ^ 0xffff8314);
        int[] chars2=new int["".length()];
        CharCursor cursor2=new CharCursor("");
        int length2=0;
        while(cursor2.hasNext()) {
            int ch=cursor2.nextChar();
            CharCodec codec=CharCodec.forChar(ch);
            // A ShortTable.KEYS entry chosen by index modulo the table length is XORed with index
            // times step2 plus key2, and that result is subtracted from the code.
            chars2[length2]=codec.encode(codec.decode(ch) - (ShortTable.KEYS[length2 % ShortTable.KEYS.length] ^ (length2 * step2 + key2)));
            length2++;
        }
        builder.append(new String(chars2,0,length2)).append(this.description);
        short key3=(short)(SeedSourceF.seedValue() ^ 0xffff8deb);
        int seed3=SeedSourceF.seedValue();
        // decodeWithKeys takes two keys, each from its own SeedSourceF draw, and price is then
        // appended through StringBuilder's double overload.
        builder.append(CheckUtils.decodeWithKeys("",key3,
                (short)((seed3 | 0xffffd4d7) & (~seed3 | ~-11049)))).append(this.price);
        short key4=(short)(PcgRandom.getInt() ^ 0xffffb4e5);
        int[] chars3=new int["".length()];
        CharCursor cursor3=new CharCursor("");
        int length3=0;
        while(cursor3.hasNext()) {
            int ch=cursor3.nextChar();
            CharCodec codec=CharCodec.forChar(ch);
            int code=codec.decode(ch);
            // The trailing piece adds the key three times plus the index, so with key k the
            // character at index 1 moves by 3k + 1.
            chars3[length3]=codec.encode(key4 + key4 + key4 + length3 + code);
            length3++;
        }
        // The result is the leading piece, name, separator, code, separator, description,
        // separator, price and trailing piece, in that order.
        return builder.append(new String(chars3,0,length3)).toString();
    }
}
