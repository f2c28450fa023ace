/*
 * Holds an image pipeline's five component lists and, in resolve, converts a request's input data
 * step by step through the resourceDecoders entries. Each entry whose accepted class matches the
 * current data class is applied by its KindMapper kind. A non-null result replaces the data, so a
 * later entry can convert the earlier entry's output. The kinds turn byte arrays into ByteBuffer,
 * matching path Uris into File, HttpUrl into String, resource ids and resource Uris into Uris
 * built from a run-time prefix, and anything else into a Uri parsed from a String. Android objects
 * such as Resources and PackageManager are reached through reflection on run-time names, and any
 * throwable is rethrown without being wrapped.
 */
package app.image;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import app.collections.CollectionHelpers;
import app.mapper.KindMapper;
import app.mapper.ModelMapper;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ComboDecoder;
import app.reflect2.DualKeyDecoder;
import app.reflect2.FileUtils2;
import app.reflect2.KeyPairDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedHolder;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSource;
import app.reflect2.ShortKeyDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SingleKeyDecoder;
import app.request.RequestOptions;
import app.state.collect.UriChecks;
import app.text3.StringUtils2;
import app.tuple.Pair2;
import app.util3.Objects2;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;

import okhttp3.HttpUrl;

public final class ResourceMapper {
   /**
    * The lists are stored exactly as passed; resolve reads only resourceDecoders, and
    * ComponentRegistry turns all five into ArrayLists.
    */
   public final List modelLoaders;
   public final List resourceDecoders;
   public final List transcoders;
   public final List dataFetchers;
   public final List resourceEncoders;

   public ResourceMapper(List modelLoaders, List resourceDecoders, List transcoders, List dataFetchers, List resourceEncoders) {
      this.modelLoaders = modelLoaders;
      this.resourceDecoders = resourceDecoders;
      this.transcoders = transcoders;
      this.dataFetchers = dataFetchers;
      this.resourceEncoders = resourceEncoders;
   }

   // Applies every registered mapper whose input type matches the data, chaining the results.
   public final Object resolve(Object data, RequestOptions options) {
      // Reflection throws checked exceptions, and InvocationTargetException causes are unwrapped
      // below; this outer catch sends every one of them out unchanged through rethrow.
      try {
         List decoders = this.resourceDecoders;
         // The size is read once, so the list must not change while resolve runs.
         int size = decoders.size();
         int next;

         for (int position = 0; position < size; position = next) {
            // (position & 1) + (1 | position) equals position + 1, so entries are visited in list
            // order.
            next = (position & 1) + (1 | position);
            Pair2 entry = (Pair2) decoders.get(position);
            ModelMapper mapper = (ModelMapper) entry.first;
            // The test uses the current data's runtime class, which changes after each successful
            // mapping; null data fails here with NullPointerException.
            if (((Class) entry.second).isAssignableFrom(data.getClass())) {
               // Every mapper in this list is assumed to be a KindMapper; any other type causes a
               // ClassCastException.
               int type = ((KindMapper) mapper).kind;
               Context context = options.context;
               int seed = RandomSource2.nextInt();
               // ~-27178 is 0x6a29, so the key is the complement of seed XOR 0x6a29; prefix begins
               // the Uri strings built in the resource id and resource Uri cases.
               String prefix = FileUtils2.decodeString("", (short) (~-27178 & seed | ~seed & ~0x6a29));
               // part receives the Uri path in the path-Uri case and the authority in the resource
               // Uri case, and keeps its initial value when the Uri lacks them.
               String part = "";
               // When a case declines, mapped stays null and the data passes unchanged to the next
               // entry.
               Object mapped = null;
               int seed1 = SeedProvider.getSeedInt();
               // ~15486 is 0xc381, the complement of 0x3c7e, so the key equals seed1 XOR 0x3c7e.
               short key = (short) (~15486 & seed1 | ~seed1 & 0x3c7e);
               int[] codes = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int index = 0;

               while (cursor.hasNext()) {
                  int ch = cursor.nextChar();
                  CharCodec codec = CharCodec.forCode(ch);
                  int measured = codec.measure(ch);
                  short mask = ShortTable.table[index % ShortTable.table.length];
                  // sum starts at 2 * key, and the carry loop below adds index to it.
                  int sum = key + key;
                  int carry = index;

                  while (carry != 0) {
                     int partial = sum ^ carry;
                     carry = (sum & carry) << 1;
                     sum = partial;
                  }

                  int mixed = mask ^ sum;
                  // (mixed & measured) + (mixed | measured) is mixed + measured, where mixed is
                  // table[i] XOR (2 * key + index).
                  codes[index] = codec.transform((mixed & measured) + (mixed | measured));
                  index++;
               }

               // Used as the message when checkExpressionNotNull checks a parsed Uri in the
               // resource id, resource Uri and String cases.
               String expressionName = new String(codes, 0, index);
               switch (type) {
                  case 0:
                     // ByteBuffer.wrap does not copy, so later changes to the byte array show
                     // through the buffer.
                     mapped = ByteBuffer.wrap((byte[]) data);
                     break;
                  case 1:
                     {
                        Uri uri = (Uri) data;
                        // Uris that UriChecks reports as reserved are left unmapped.
                        if (!UriChecks.isReservedUri(uri)) {
                           String scheme = uri.getScheme();
                           // A null scheme is accepted, but a scheme that differs from the
                           // run-time string ends the case with no mapping.
                           if (scheme != null && !Objects2.areEqual(scheme, ByteStreams.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x6f85)))) {
                              break;
                           }

                           String path = uri.getPath();
                           if (path != null) {
                              part = path;
                           }

                           // Requires a path starting with '/' and a non-null first path segment;
                           // for example, "/img/a.png" passes, while a relative path such as
                           // "a.png" does not.
                           if (StringUtils2.startsWith(part, '/') && (String) CollectionHelpers.firstOrNull(uri.getPathSegments()) != null) {
                              String filePath = uri.getPath();
                              // The path is read a second time and checked, since File needs a
                              // non-null path string.
                              Objects2.checkNotNull(filePath);
                              mapped = new File(filePath);
                           }
                        }
                        break;
                     }
                  case 2:
                     // HttpUrl.toString gives the full URL as a String.
                     mapped = ((HttpUrl) data).toString();
                     break;
                  case 3:
                     {
                        // Any Number is accepted and narrowed to an int resource id.
                        int resId = ((Number) data).intValue();
                        int seed2 = SeedHolder.current();
                        int seed3 = SeedHolder.current();
                        String contextClassName = DualKeyDecoder.decode("",
                              (short) ((seed2 | 0xffffa8b6) & (~seed2 | ~-22346)),
                              (short) ((seed3 | 0xfffff0e7) & (~seed3 | ~-3865)));
                        Resources.NotFoundException notFound;
                        Class contextClass;
                        Class[] noParams;
                        Object[] noArgs;
                        try {
                           contextClass = Class.forName(contextClassName);
                           noParams = new Class[0];
                           noArgs = new Object[0];
                        } catch (Resources.NotFoundException e) {
                           notFound = e;
                           break;
                        }

                        short key1 = (short) (PcgRandom.getInt() ^ 0xfffff1bb);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int index1 = 0;

                        while (cursor1.hasNext()) {
                           int ch = cursor1.nextChar();
                           CharCodec codec = CharCodec.forCode(ch);
                           int measured = codec.measure(ch);
                           // doubled is 2 * key1, and offset is doubled + key1, which is 3 * key1.
                           int doubled = key1 + key1;
                           int offset = (doubled & key1) + (doubled | key1);
                           // Subtracts 3 * key1 + index1 from each measured character, since
                           // (offset & i) + (offset | i) equals offset + i.
                           codes1[index1] = codec.transform(measured - ((offset & index1) + (offset | index1)));
                           index1++;
                        }

                        String getterName = new String(codes1, 0, index1);
                        try {
                           // A no-argument method is looked up on the reflected class and then
                           // invoked on the request's Context.
                           Method getter = contextClass.getMethod(getterName, noParams);
                           Object result;
                           try {
                              getter.setAccessible(true);
                              result = getter.invoke(context, noArgs);
                           } catch (InvocationTargetException e) {
                              // Throws the invoked method's own exception instead of the
                              // reflection wrapper, so the outer catch sees the real cause.
                              throw e.getCause();
                           }

                           // A resource id with no entry name leaves the data unmapped; an unknown
                           // id makes Android throw Resources.NotFoundException, which the catch
                           // below turns into the same outcome.
                           if (((Resources) result).getResourceEntryName(resId) == null) {
                              break;
                           }
                        } catch (Resources.NotFoundException e) {
                           notFound = e;
                           break;
                        }

                        StringBuilder builder = new StringBuilder(prefix);
                        int seed4 = SeedProvider.getSeedInt();
                        Class<?> ownerClass = Class.forName(SingleKeyDecoder.decode("",
                              (short) (~4630 & seed4 | ~seed4 & 0x1216)));
                        Class[] noParams1 = new Class[0];
                        Object[] noArgs1 = new Object[0];
                        int seed5 = SeedSource.seed();
                        // ~-8976 is 0x230f, so key2 is the complement of seed5 XOR 0x230f.
                        short key2 = (short) (~-8976 & seed5 | ~seed5 & ~0x230f);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int index2 = 0;

                        while (cursor2.hasNext()) {
                           int ch = cursor2.nextChar();
                           CharCodec codec = CharCodec.forCode(ch);
                           // (~i & k | ~k & i) is i XOR k, added to the measured character.
                           codes2[index2] = codec.transform((~index2 & key2 | ~key2 & index2) + codec.measure(ch));
                           index2++;
                        }

                        Method authorityGetter = ownerClass.getMethod(new String(codes2, 0, index2), noParams1);
                        Object authority;
                        try {
                           authorityGetter.setAccessible(true);
                           // The getter is invoked on the request's Context, and its result
                           // becomes the authority part of the Uri.
                           authority = authorityGetter.invoke(context, noArgs1);
                        } catch (InvocationTargetException e) {
                           throw e.getCause();
                        }

                        // Builds prefix + authority + "/" + id; for example, id 42 gives the
                        // prefix and authority followed by "/42".
                        mapped = Uri.parse(builder.append((Object) (String) authority).append('/').append(resId)
                              .toString());
                        Objects2.checkExpressionNotNull(mapped, expressionName);
                        break;
                     }
                  case 4:
                     {
                        Uri uri = (Uri) data;
                        String scheme = uri.getScheme();
                        int seed2 = SeedSource.seed();
                        // ~-26927 is 0x692e, the complement of 0xffff96d1's bits, so key1 equals
                        // seed2 XOR 0xffff96d1 truncated to a short.
                        short key1 = (short) ((seed2 | 0xffff96d1) & (~seed2 | ~-26927));
                        short key2 = (short) (SeedSource.seed() ^ 0xffffbec2);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int index1 = 0;

                        while (cursor1.hasNext()) {
                           int ch = cursor1.nextChar();
                           CharCodec codec = CharCodec.forCode(ch);
                           // Each character is shifted by key1 + key2 + its position.
                           codes1[index1] = codec.transform(key1 + index1 + codec.measure(ch) + key2);
                           int carry = 1;

                           // Adds 1 to index1 by carry propagation, which moves to the next slot.
                           while (carry != 0) {
                              int partial = index1 ^ carry;
                              carry = (index1 & carry) << 1;
                              index1 = partial;
                           }
                        }

                        if (Objects2.areEqual(scheme, new String(codes1, 0, index1))) {
                           String authority = uri.getAuthority();
                           // Requires a non-blank authority and exactly two path segments: the
                           // first is the resource type and the second is its name.
                           if (authority != null && !StringUtils2.isBlank(authority)
                                 && ((Collection) uri.getPathSegments()).size() == 2) {
                              String authority1 = uri.getAuthority();
                              if (authority1 != null) {
                                 // The authority is used below both as the package argument to the
                                 // reflected call and as the package for getIdentifier.
                                 part = authority1;
                              }

                              int seed3 = SeedProvider.getSeedInt();
                              short key3 = (short) (~32340 & seed3 | ~seed3 & 0x7e54);
                              int[] codes2 = new int["".length()];
                              CharCursor cursor2 = new CharCursor("");
                              int index2 = 0;

                              while (cursor2.hasNext()) {
                                 int ch = cursor2.nextChar();
                                 CharCodec codec = CharCodec.forCode(ch);
                                 int measured = codec.measure(ch);
                                 // The carry loop adds key3 to itself, so sum becomes 2 * key3,
                                 // and each character then drops by 2 * key3 + index2.
                                 int sum = key3;
                                 int carry = key3;

                                 while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                 }

                                 codes2[index2] = codec.transform(measured - (sum + index2));
                                 index2++;
                              }

                              Class<?> contextClass = Class.forName(new String(codes2, 0, index2));
                              Class[] noParams = new Class[0];
                              Object[] noArgs = new Object[0];
                              int seed4 = SeedHolder.current();
                              Method managerGetter = contextClass.getMethod(ShortKeyDecoder.decode("",
                                    (short) (~-25514 & seed4 | ~seed4 & ~0x63a9)), noParams);
                              Object managerResult;
                              try {
                                 managerGetter.setAccessible(true);
                                 // Invoked on the request's Context; its result is cast to
                                 // PackageManager.
                                 managerResult = managerGetter.invoke(context, noArgs);
                              } catch (InvocationTargetException e) {
                                 throw e.getCause();
                              }

                              PackageManager manager = (PackageManager) managerResult;
                              int seed5 = SeedHolder.current();
                              int seed6 = SeedHolder.current();
                              Class<?> managerClass = Class.forName(KeyPairDecoder.decode("",
                                    (short) (~-25077 & seed5 | ~seed5 & ~0x61f4),
                                    (short) (~-32370 & seed6 | ~seed6 & ~0x7e71)));
                              // The second reflected method takes one parameter, whose class is
                              // loaded from a run-time name; its only argument is part.
                              Class[] paramTypes = new Class[1];
                              short key4 = (short) (SeedHolder.current() ^ 0xffffa0d3);
                              int seed7 = SeedHolder.current();
                              paramTypes[0] = Class.forName(ComboDecoder.decode("", key4,
                                    (short) ((seed7 | 0xfffff0a5) & (~seed7 | ~-3931))));
                              Object[] args = {part};
                              short key5 = (short) (PcgRandom.getInt() ^ 0xffff91a7);
                              int seed8 = PcgRandom.getInt();
                              short key6 = (short) (~-5419 & seed8 | ~seed8 & ~0x152a);
                              int[] codes3 = new int["".length()];
                              CharCursor cursor3 = new CharCursor("");
                              int index3 = 0;

                              while (cursor3.hasNext()) {
                                 int ch = cursor3.nextChar();
                                 CharCodec codec = CharCodec.forCode(ch);
                                 int measured = codec.measure(ch);
                                 short mask = ShortTable.table[index3 % ShortTable.table.length];
                                 // sum starts at 2 * key5, and the loop adds index3 * key6; mixed
                                 // is then table[i] XOR that sum.
                                 int sum = key5 + key5;
                                 int carry = index3 * key6;

                                 while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                 }

                                 int mixed = mask ^ sum;

                                 // Adds measured to mixed by carry propagation, the same as mixed
                                 // + measured.
                                 while (measured != 0) {
                                    int partial = mixed ^ measured;
                                    measured = (mixed & measured) << 1;
                                    mixed = partial;
                                 }

                                 codes3[index3] = codec.transform(mixed);
                                 // Adds 1 to index3 through the (i & 1) + (i | 1) identity.
                                 index3 = (index3 & 1) + (index3 | 1);
                              }

                              Method resourcesGetter = managerClass.getMethod(new String(codes3, 0, index3), paramTypes);
                              Object resourcesResult;
                              try {
                                 resourcesGetter.setAccessible(true);
                                 // Called on the PackageManager with the authority as its
                                 // argument; the result is cast to Resources.
                                 resourcesResult = resourcesGetter.invoke(manager, args);
                              } catch (InvocationTargetException e) {
                                 throw e.getCause();
                              }

                              Resources resources = (Resources) resourcesResult;
                              List<String> pathSegments = uri.getPathSegments();
                              String resourceType = pathSegments.get(0);
                              // getIdentifier returns 0 when there is no match, so an unknown type
                              // or name throws IllegalStateException with the Uri in its message
                              // instead of mapping.
                              int identifier = resources.getIdentifier(pathSegments.get(1), resourceType, part);
                              if (identifier == 0) {
                                 int seed9 = SeedHolder.current();
                                 String message = Objects2.concat(uri,
                                       AppBootstrap.decodeSingle("",
                                       (short) (~-8039 & seed9 | ~seed9 & ~0x1f66))).toString();
                                 throw new IllegalStateException(message);
                              }

                              // Builds prefix + package + "/" + identifier; for example,
                              // identifier 7 ends the string with "/7".
                              mapped = Uri.parse(new StringBuilder(prefix).append(part).append('/').append(identifier)
                                    .toString());
                              Objects2.checkExpressionNotNull(mapped, expressionName);
                           }
                        }
                        break;
                     }
                  default:
                     // Every other kind assumes String data; any other type fails this cast.
                     mapped = Uri.parse((String) data);
                     Objects2.checkExpressionNotNull(mapped, expressionName);
                     break;
               }

               // Only a non-null result replaces data, so declined cases keep the chain going with
               // the previous value.
               if (mapped != null) {
                  data = mapped;
               }
            }
         }

         // If no entry matched or every matching case declined, the original input comes back
         // unchanged.
         return data;
      } catch (Throwable thrown) {
         // rethrow never returns; the throw here only tells the compiler that this path ends.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At the call site T is inferred as RuntimeException, and erasure removes the cast at run
      // time, so a checked throwable escapes unwrapped and undeclared.
      throw (T) thrown;
   }
}
