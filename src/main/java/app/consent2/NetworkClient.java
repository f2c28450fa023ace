/*
 * Holds two untyped fields, primary and secondary, whose meaning is fixed by the constructor that
 * built the instance; each method casts them back to the types that constructor stored and throws
 * ClassCastException if they hold something else. getBytes and lazyValue fill primary on first use
 * from a Callable or an i0_2 kept in secondary. download and upload open HttpURLConnections
 * through the ConnectionFactory in primary and wrap them in k_2. loadDebugMeta reads a Properties
 * asset through a Context and logs failures to an ILogger, resolveClass maps Java classes to
 * descriptors through a LazyJavaClassResolver, and transform merges three flows derived from one
 * state flow.
 */
package app.consent2;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.launchdarkly.sdk.android.o0_2;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.android.core.i0_2;
import io.sentry.internal.debugmeta.IDebugMetaLoader;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.x0_2;

import app.reflect2.AssetLoader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CodecFactory;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.StringDecoder;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import app.auth.FeatureUseCase;
import app.bridge.FlowTransform;
import app.cache.ResolverCache;
import app.caches.ResolverCaches;
import app.collections.CollectionHelpers;
import app.config2.Identifier;
import app.config2.QualifiedName;
import app.config2.ClassName;
import app.failure.LoaderException;
import app.flow12.SelectorFlow;
import app.flow22.MappingFlow;
import app.flow22.ViewStateFlowMapper;
import app.http.ConnectionFactory;
import app.lookup.LookupLocation;
import app.metadata.ClassifierDescriptor;
import app.metadata.ModuleDescriptor;
import app.packages.PackageFragment;
import app.packages.PackageScope;
import app.reflect.JavaClassWrapper;
import app.scope.MemberScope;
import app.service2.LazyJavaClassResolver;
import app.supply.ValueProvider;
import app.text.QuotedStrings;
import app.util3.Objects2;

public final class NetworkClient implements FlowTransform, ValueProvider, IDebugMetaLoader {
   /**
    * Not final because getBytes and lazyValue assign it after construction when it starts out
    * null.
    */
   public Object primary;
   /**
    * Every constructor that returns normally assigns this exactly once.
    */
   public final Object secondary;

   /**
    * Leaves primary null so the first getBytes call invokes the callable.
    */
   public NetworkClient(Callable source) {
      this.secondary = source;
   }

   public NetworkClient(FeatureUseCase useCase, EmptySource source) {
      this.primary = useCase;
      this.secondary = source;
   }

   /**
    * primary starts null so the first lazyValue call asks the factory for the value.
    */
   public NetworkClient(i0_2 factory) {
      primary = null;
      this.secondary = factory;
   }

   /**
    * The argument order is reversed: the first argument goes to secondary and the second to
    * primary.
    */
   public NetworkClient(Object second, Object first) {
      this.secondary = second;
      this.primary = first;
   }

   /**
    * kind is never read; it only separates this overload from the two-argument one, and of()
    * passes 0.
    */
   public NetworkClient(Object first, Object second, int kind) {
      this.primary = first;
      this.secondary = second;
   }

   /**
    * Validates url with o0_2.p1, stores the parsed URL in primary and the headers map in
    * secondary.
    */
   public NetworkClient(String url, HashMap headers) {
      o0_2.p1(url,
            CharCodec.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffb5a8),
            (short) (RandomSource.nextInt() ^ 0xfffff256)));
      try {
         // URI.create already throws IllegalArgumentException on bad syntax, and toURL does the
         // same for a relative URI, so only MalformedURLException, such as an unknown scheme,
         // reaches the catch.
         primary = URI.create(url).toURL();
      } catch (MalformedURLException e) {
         int salt = RandomSource.nextInt();
         // Since ~-13088 is 0x331f, the key equals ~(salt ^ 0x331f).
         short key = (short) (~-13088 & salt | ~salt & ~0x331f);
         int[] codes = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int index = 0;
         // Each character code is shifted by three times the key plus its position, and the codes
         // array is sized to the source length so index stays within bounds.
         while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodecFactory codec = CodecFactory.forCode(ch);
            int code = codec.create(ch);
            codes[index] = codec.invoker(key + key + key + index + code);
            index++;
         }
         String message = new String(codes, 0, index);
         // The MalformedURLException is kept as the cause of the rethrown exception.
         throw new IllegalArgumentException(message, e);
      }
      this.secondary = headers;
   }

   /**
    * resolveClass reads only primary; the default cache goes to secondary.
    */
   public NetworkClient(LazyJavaClassResolver resolver) {
      ResolverCache cache = ResolverCaches.DEFAULT;
      this.primary = resolver;
      secondary = cache;
   }

   /**
    * Both arrays are required and stored by reference: a null first or a null second with non-null
    * first throws IllegalArgumentException.
    */
   public NetworkClient(byte[] first, byte[] second) {
      if (first != null) {
         this.primary = first;
         if (second == null) {
            String message = StringDecoder.decodeString("",
                  (short) (RandomSource2.nextInt() ^ 0xffffe036));
            throw new IllegalArgumentException(message);
         }
         this.secondary = second;
         return;
      }
      // The key and mask are drawn before the loop, in this order from RandomSource2.
      short key = (short) (RandomSource2.nextInt() ^ 0xffffd4d3);
      int salt = RandomSource2.nextInt();
      short mask = (short) (~-29286 & salt | ~salt & ~0x7265);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CodecFactory codec = CodecFactory.forCode(ch);
         int code = codec.create(ch);
         codes[index] = codec.invoker(key + index + code + mask);
         index++;
      }
      String message = new String(codes, 0, index);
      throw new IllegalArgumentException(message);
   }

   /**
    * Writes each name through QuotedStrings into one buffer, discards the first byte written for
    * it, and keeps the remaining bytes as that name's ByteString, in input order, for okio
    * Options.
    */
   public static NetworkClient of(String... names) {
      try {
         if (false) {
            throw (IOException) null;
         }
         ByteString[] strings = new ByteString[names.length];
         Buffer buffer = new Buffer();
         for (int i = 0; i < names.length; i++) {
            QuotedStrings.write(buffer, names[i]);
            // readByteString consumes everything left, so the buffer is empty again before the
            // next name.
            buffer.readByte();
            strings[i] = buffer.readByteString();
         }
         // The names array is cloned so later changes by the caller do not reach the stored copy.
         return new NetworkClient((String[]) names.clone(), Options.of(strings), 0);
      } catch (IOException e) {
         throw new AssertionError(e);
      }
   }

   @Override
   public final Object get() {
      // Never returns a value: it always throws LoaderException carrying primary, which must be a
      // String or null.
      throw new LoaderException((String) primary);
   }

   @Override
   public final List loadDebugMeta() {
      Object logger = this.secondary;
      // primary must hold a Context and secondary an ILogger, as set by the two-object
      // constructors.
      AssetManager assets = ((Context) primary).getAssets();
      try {
         // try-with-resources closes the stream before the list is returned and also when loading
         // fails.
         try (InputStream stream = new BufferedInputStream(AssetLoader.open(assets, ""))) {
            Properties properties = new Properties();
            properties.load(stream);
            return Collections.singletonList(properties);
         }
      } catch (FileNotFoundException e) {
         ((ILogger) logger).log(SentryLevel.INFO, e, "", "");
      } catch (IOException e) {
         ((ILogger) logger).log(SentryLevel.ERROR, "", e);
      } catch (RuntimeException e) {
         ((ILogger) logger).log(SentryLevel.ERROR, e, "", "");
      }
      return null;
   }

   public final com.segment.analytics.k_2 download() throws IOException {
      ConnectionFactory factory = (ConnectionFactory) this.primary;
      String key = (String) this.secondary;
      // Throws NullPointerException when no factory was stored, before any URL is built.
      factory.getClass();
      int salt = PcgRandom.getInt();
      short mask = (short) ((salt | 0xfffff616) & (~salt | ~-2538));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CodecFactory codec = CodecFactory.forCode(ch);
         int code = codec.create(ch);
         codes[index] = codec.invoker(code - (mask + mask + index));
         index++;
      }
      String prefix = new String(codes, 0, index);
      // The URL is the decoded prefix, then the key, then the decoded suffix.
      StringBuilder builder = new StringBuilder(prefix).append(key);
      int suffixSalt = RandomSource.nextInt();
      short suffixMask = (short) ((suffixSalt | 0xffffe34f) & (~suffixSalt | ~-7345));
      int[] suffixCodes = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixIndex = 0;
      while (suffixCursor.hasNext()) {
         int ch = suffixCursor.nextChar();
         CodecFactory codec = CodecFactory.forCode(ch);
         int code = codec.create(ch);
         // The table is indexed modulo its length, so with four entries position 5 reuses entry 1.
         short suffix = ShortTable.SUFFIXES[suffixIndex % ShortTable.SUFFIXES.length];
         int shift = suffixMask + suffixIndex;
         suffixCodes[suffixIndex] = codec.invoker(code - (suffix ^ shift));
         suffixIndex++;
      }
      HttpURLConnection connection = ConnectionFactory.openConnection(
            builder.append(new String(suffixCodes, 0, suffixIndex)).toString());
      int responseCode = connection.getResponseCode();
      // Only exactly 200 counts as success; any other status, including 201 or 204, ends in an
      // IOException.
      if (responseCode == 200) {
         InputStream inputStream;
         try {
            // Falls back to the error stream if reading the body fails, and that stream may be
            // null.
            inputStream = connection.getInputStream();
         } catch (IOException e) {
            inputStream = connection.getErrorStream();
         }
         return new com.segment.analytics.k_2(connection, inputStream, null, 1);
      }
      // The connection is closed before the error message is assembled.
      connection.disconnect();
      short errorKey = (short) (RandomSource2.nextInt() ^ 0xffffadc0);
      int errorSalt = RandomSource2.nextInt();
      short errorMask = (short) (~-31308 & errorSalt | ~errorSalt & ~0x7a4b);
      int[] errorCodes = new int["".length()];
      CharCursor errorCursor = new CharCursor("");
      int errorIndex = 0;
      while (errorCursor.hasNext()) {
         int ch = errorCursor.nextChar();
         CodecFactory codec = CodecFactory.forCode(ch);
         int code = codec.create(ch);
         int shifted = code - (errorKey + errorIndex);
         errorCodes[errorIndex] = codec.invoker(shifted + errorMask);
         errorIndex++;
      }
      String errorPrefix = new String(errorCodes, 0, errorIndex);
      int detailSalt = SeedSourceD.nextInt();
      short detailMask = (short) (~-8606 & detailSalt | ~detailSalt & ~0x219d);
      short detailKey = (short) (SeedSourceD.nextInt() ^ 0xffffb048);
      int[] detailCodes = new int["".length()];
      CharCursor detailCursor = new CharCursor("");
      int detailIndex = 0;
      while (detailCursor.hasNext()) {
         int ch = detailCursor.nextChar();
         CodecFactory codec = CodecFactory.forCode(ch);
         detailCodes[detailIndex] = codec.invoker(detailMask + detailIndex + codec.create(ch) - detailKey);
         detailIndex++;
      }
      // The response code is passed between the decoded prefix and detail, and the server's
      // response message is appended to the result.
      String message = androidx.activity.b_2.q(errorPrefix, responseCode, new String(detailCodes, 0, detailIndex))
            .append(connection.getResponseMessage()).toString();
      throw new IOException(message);
   }

   // Loads the bytes from the callable on first use.
   public final byte[] getBytes() throws Exception {
      // Never returns null: while the callable is missing or returns null, primary stays null,
      // each call returns a new empty array, and the callable runs again on the next call.
      if ((byte[]) this.primary == null) {
         Callable source = (Callable) this.secondary;
         if (source != null) {
            this.primary = (byte[]) source.call();
         }
      }
      byte[] bytes = (byte[]) this.primary;
      return bytes == null ? new byte[0] : bytes;
   }

   /**
    * Synchronized so concurrent first callers share a single factory call; if it yields null, the
    * next call asks again.
    */
   public final synchronized Object lazyValue() {
      if (primary == null) {
         primary = ((i0_2) secondary).a();
      }
      return primary;
   }

   @Override
   public final Flow transform(x0_2 stateFlow) {
      Flow[] flows = new Flow[3];
      SelectorFlow first = new SelectorFlow(stateFlow, 3);
      flows[0] = new MappingFlow(first, this, 14);
      flows[1] = Objects2.transformLatest(new SelectorFlow(stateFlow, 4), new ViewStateFlowMapper(null, this, 10));
      SelectorFlow third = new SelectorFlow(stateFlow, 5);
      Source source = (Source) this.secondary;
      flows[2] = new MappingFlow(third, source, 15);
      return Objects2.merge(flows);
   }

   /**
    * A nested class is resolved by first resolving its declaring class recursively and then
    * looking up its simple name in that descriptor's inner-class scope. A top-level class is
    * looked up in the package fragment of its parent name. For Outer.Inner, Outer comes from the
    * package and Inner from Outer's scope; any missing step gives null.
    */
   public final ModuleDescriptor resolveClass(ClassName model) {
      JavaClassWrapper javaClass = (JavaClassWrapper) model;
      QualifiedName fqName = javaClass.qualifiedName();
      Class clazz = javaClass.clazz;
      Class declaringClass = clazz.getDeclaringClass();
      ModuleDescriptor result = null;
      JavaClassWrapper outerClass;
      if (declaringClass != null) {
         outerClass = new JavaClassWrapper(declaringClass);
      } else {
         outerClass = null;
      }
      if (outerClass != null) {
         ModuleDescriptor outerDescriptor = resolveClass(outerClass);
         MemberScope scope;
         if (outerDescriptor != null) {
            scope = outerDescriptor.innerClassesScope();
         } else {
            scope = null;
         }
         ClassifierDescriptor classifier;
         if (scope != null) {
            classifier = scope.findClassifier(Identifier.of(clazz.getSimpleName()), LookupLocation.FROM_JAVA_LOADER);
         } else {
            classifier = null;
         }
         // A classifier that is not a ModuleDescriptor yields null, because result is still null
         // here.
         return classifier instanceof ModuleDescriptor ? (ModuleDescriptor) classifier : result;
      }
      LazyJavaClassResolver resolver = (LazyJavaClassResolver) this.primary;
      QualifiedName parent = fqName.parent();
      int salt = MersenneRandom.nextInt();
      short key = (short) (~-2394 & salt | ~salt & ~0x959);
      int stepSalt = MersenneRandom.nextInt();
      short step = (short) (~-3415 & stepSalt | ~stepSalt & ~0xd56);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CodecFactory codec = CodecFactory.forCode(ch);
         int code = codec.create(ch);
         short suffix = ShortTable.SUFFIXES[index % ShortTable.SUFFIXES.length];
         int shift = key + key + index * step;
         codes[index] = codec.invoker((suffix ^ shift) + code);
         index++;
      }
      // Fails with the decoded message if the qualified name has no parent.
      Objects2.checkNotNull(parent, new String(codes, 0, index));
      // Only the first fragment returned is searched.
      PackageFragment fragment = (PackageFragment) CollectionHelpers.firstOrNull(resolver.getSupertypes(parent));
      if (fragment != null) {
         PackageScope classScope = fragment.members.classScope;
         classScope.getClass();
         result = classScope.findClass(Identifier.of(clazz.getSimpleName()), model);
      }
      return result;
   }

   /**
    * Builds the URL by formatting a decoded template with the key, sets one request header, and
    * returns a k_2 holding the connection and an output stream but no input stream.
    */
   public final com.segment.analytics.k_2 upload(String key) throws IOException {
      ((ConnectionFactory) primary).getClass();
      int salt = PcgRandom.getInt();
      short mask = (short) ((salt | 0xffffeef8) & (~salt | ~-4360));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CodecFactory codec = CodecFactory.forCode(ch);
         int code = codec.create(ch);
         codes[index] = codec.invoker(code - (mask + index));
         index++;
      }
      // String.format throws if the template's placeholders do not match the single key argument.
      HttpURLConnection connection = ConnectionFactory.openConnection(String.format(new String(codes, 0, index), key));
      int headerSalt = RandomSource.nextInt();
      short headerKey = (short) ((headerSalt | 0xffffd335) & (~headerSalt | ~-11467));
      int offsetSalt = RandomSource.nextInt();
      short headerOffset = (short) ((offsetSalt | 0xffff8067) & (~offsetSalt | ~-32665));
      int[] headerCodes = new int["".length()];
      CharCursor headerCursor = new CharCursor("");
      int headerIndex = 0;
      while (headerCursor.hasNext()) {
         int ch = headerCursor.nextChar();
         CodecFactory codec = CodecFactory.forCode(ch);
         headerCodes[headerIndex] = codec.invoker(codec.create(ch) - (headerKey + headerIndex) - headerOffset);
         headerIndex++;
      }
      String header = new String(headerCodes, 0, headerIndex);
      String value = CharCodec.decode("", (short) (SeedSourceF.nextInt() ^ 0xffffda39));
      connection.setRequestProperty(header, value);
      connection.setDoOutput(true);
      // Must be set before getOutputStream connects; a chunk length of 0 selects the default chunk
      // size.
      connection.setChunkedStreamingMode(0);
      // Gzip wraps the body only when reading the header back returns the value just set; its
      // trailer is written only when the stream is finished or closed.
      OutputStream stream = TextUtils.equals(value, connection.getRequestProperty(header))
            ? new GZIPOutputStream(connection.getOutputStream()) : connection.getOutputStream();
      return new com.segment.analytics.k_2(connection, null, stream, 0);
   }
}
