/*
 * Value key made of two strings, a label and an Integer count, compared field by field. equals and
 * hashCode cover the same four fields, so equal keys produce equal hashes and behave consistently
 * as map keys. toString puts each field after separator text produced at run time from seed
 * sources and per-character shifting loops. It then passes the builder, the label and a closing
 * piece to a helper for the final result.
 */
package app.model44;

import app.compose.screens.StringTables;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class ItemKey{

    public final String first;
    public final String second;
    public final Integer count;
    public final String label;
    /**
     * The parameter order is first, second, label, count, which differs from the field order, so
     * callers pass the label third and the count last.
     */
    public ItemKey(String first, String second, String label, Integer count){

        this.first=first;
        this.second=second;
        this.count=count;
        this.label=label;
    }
    @Override
    public boolean equals(Object obj){

        if(this==obj) {

            return true;
        }
        if(!(obj instanceof ItemKey)) {

            return false;
        }
        ItemKey other=(ItemKey)obj;
        if(!Objects2.equal(this.first,other.first)) {

            return false;
        }
        if(!Objects2.equal(this.second,other.second)) {

            return false;
        }
        if(!Objects2.equal(this.count,other.count)) {

            return false;
        }
        if(!Objects2.equal(this.label,other.label)) {

            return false;
        }
        return true;
    }
    @Override
    public int hashCode(){

        // hashCode is called on first directly, so hashing needs a non-null first, while count and
        // label fall back to 0 when null.
        int hash=this.first.hashCode() * 31;
        hash=StringTables.mix(this.second,hash,31);
        int countHash=count==null?0:this.count.hashCode();
        // Example: with mix result m, count 5 and a null label, the result is (m + 5) * 31 + 0,
        // since Integer 5 hashes to 5.
        hash=(hash + countHash) * 31;
        int labelHash=label==null?0:this.label.hashCode();
        return hash + labelHash;
    }
    @Override
    public String toString(){

        // The key and step drawn here set the per-character shift for the prefix built below.
        int seed=RandomSource.nextInt2();
        short key=(short)(~-2176 & seed | ~seed & ~0x87f);
        int seed1=RandomSource.nextInt2();
        short step=(short)((seed1 | 0xffffa55f) & (~seed1 | ~-23201));
        // each character is shifted by seed-derived keys mixed with its position
        int[] chars=new int["".length()];
        CharCursor cursor=new CharCursor("");
        int length=0;
        while(cursor.hasNext()) {
            int ch=cursor.nextChar();
            CharCodec codec=CharCodec.forChar(ch);
            // The encoded code point is the decoded one plus key, step and index. With key k and
            // step s, the character at index 2 moves by k + s + 2.
            chars[length]=codec.encode(key + length + codec.decode(ch) + step);
            length++;
        }
        StringBuilder builder=new StringBuilder(new String(chars,0,length)).append(this.first);
        int seed2=SeedProvider.getSeedInt();
        builder.append(NetProbe.decodeShifted("",(short)((seed2 | 0x76b7) & (~seed2 | ~30391)))).append(this.second);
        int seed3=SeedSourceF.seedValue();
        short key1=(short)((seed3 | 0xffff8635) & (~seed3 | ~-31179));
        int[] chars1=new int["".length()];
        CharCursor cursor1=new CharCursor("");
        int length1=0;
        while(cursor1.hasNext()) {
            int ch=cursor1.nextChar();
            CharCodec codec=CharCodec.forChar(ch);
            int code=codec.decode(ch);
            // The mask cycles through ShortTable.KEYS by index modulo the table length, so text
            // longer than the table reuses its entries.
            short mask=ShortTable.KEYS[length1 % ShortTable.KEYS.length];
            chars1[length1]=codec.encode(code - (mask ^ (key1 + length1)));
            length1++;
        }
        // count goes through StringBuilder.append(Object), so a null count appears as the text
        // null.
        builder.append(new String(chars1,0,length1)).append(this.count);
        int seed4=SeedSourceD.nextSeed();
        int seed5=SeedSourceD.nextSeed();
        builder.append(SignatureUtils.decodeWith("",(short)(~-29970 & seed4 | ~seed4 & ~0x7511),(short)((seed5 | 0xffffedb3) & (~seed5 | ~-4685))));
        String label=this.label;
        int seed6=RandomSource.nextInt2();
        int seed7=RandomSource.nextInt2();
        // The returned string is whatever androidx.activity.b_2.n yields for the builder, the
        // label and one more piece built from two RandomSource draws.
        return androidx.activity.b_2.n(builder,label,
                ByteOps.decodeChars("",(short)((seed6 | 0xffffd1b3) & (~seed6 | ~-11853)),(short)(~-30765 & seed7 | ~seed7 & ~0x782c)));
    }
}
