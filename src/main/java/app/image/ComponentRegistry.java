/*
 * Builds a mutable set of image pipeline component lists from a ResourceMapper, turning each of
 * its five lists into an ArrayList so that more entries can be appended. Entries are stored as
 * Pair2 values, with the component first and the data Class it accepts second. This is the layout
 * that ResourceMapper.resolve reads back.
 */
package app.image;

import app.collections.CollectionHelpers;
import app.mapper.KindMapper;
import app.media.DataFetcherFactory;
import app.tuple.Pair2;

import java.util.ArrayList;
import java.util.Collection;

public final class ComponentRegistry {
   public final ArrayList modelLoaders;
   public final ArrayList resourceDecoders;
   public final ArrayList transcoders;
   public final ArrayList dataFetchers;
   public final ArrayList resourceEncoders;

   /**
    * All five lists are required; a null list in the mapper goes straight to
    * CollectionHelpers.toArrayList.
    */
   public ComponentRegistry(ResourceMapper mapper) {
      this.modelLoaders = CollectionHelpers.toArrayList((Collection) mapper.modelLoaders);
      this.resourceDecoders = CollectionHelpers.toArrayList((Collection) mapper.resourceDecoders);
      this.transcoders = CollectionHelpers.toArrayList((Collection) mapper.transcoders);
      this.dataFetchers = CollectionHelpers.toArrayList((Collection) mapper.dataFetchers);
      this.resourceEncoders = CollectionHelpers.toArrayList((Collection) mapper.resourceEncoders);
   }

   public final void addDataFetcher(DataFetcherFactory type, Class data) {
      // Keeps the factory first and the class second, matching the pair layout used for the other
      // lists.
      this.dataFetchers.add(new Pair2(type, data));
   }

   public final void addResourceDecoder(KindMapper type, Class data) {
      // resolve casts first to ModelMapper and then to KindMapper and tests second with
      // isAssignableFrom, so the pair order must stay as written.
      this.resourceDecoders.add(new Pair2(type, data));
   }
}
