/*
 * Turns a ClientConfig and an incoming event into the next ClientConfig. combine tests the event's
 * class in a fixed order and, for each known kind, builds the result with
 * ClientConfig.copy$default, putting the event's fields in the matching argument slots. FilterKey
 * events are instead handed to the SettingsUpdate function given to the constructor. Two branches
 * also rebuild the credentials list, changing only Setting items. Any event kind that is not
 * matched throws y_2(12), including unmatched subtypes of ValueEvent, AbstractRecord and ParamKey.
 */
package app.state;

import java.util.ArrayList;

import app.callbacks.Combiner;
import app.cards6.SettingKey;
import app.crypto2.SettingsUpdate;
import app.function.Function2;
import app.model6.ItemList;
import app.model6.Setting;
import app.model6.SettingBase;
import app.reflect2.AppBootstrap;
import app.reflect2.Booster;
import app.reflect2.BoosterFactory;
import app.reflect2.ByteStreams;
import app.text3.CollectionHelper;
import app.util3.Objects2;

public final class StateReducer implements Combiner {
  /**
   * Computes the whole result for FilterKey events. It is called with the event first and the
   * current config second, and whatever it returns must be a ClientConfig.
   */
  public final Function2 delegate;

  public StateReducer(SettingsUpdate settingsUpdate) {
    this.delegate = settingsUpdate;
  }

  public static final ReservedPlaceholder INSTANCE = new ReservedPlaceholder();

  @Override
  public final Object combine(Object obj, Object event) {
    ClientConfig config = (ClientConfig) obj;
    BaseKey key = (BaseKey) event;
    int seed = Booster.checkVersionSupported();
    int seed1 = Booster.checkVersionSupported();
    // Both arguments are null-checked before any dispatch, so a null config or event fails here
    // with a decoded message rather than inside a branch.
    Objects2.checkNotNull(
        config,
        ByteStreams.decodeStringWithKey(
            "\u0018\b0Yf",
            (short) ((seed | 0xffffb8c9) & (~seed | ~-18231)),
            (short) (~-22370 & seed1 | ~seed1 & ~0x5761)));
    Objects2.checkNotNull(
        key,
        AppBootstrap.decodeShiftedString("XL[^V_", (short) (BoosterFactory.getFactoryQuantity() ^ 0xfffff076)));

    // If event classes overlap, the first instanceof check that matches decides the branch.
    if (key instanceof ItemKey) {
      ItemKey itemKey = (ItemKey) key;
      ItemList itemList = itemKey.owner;
      String label = itemKey.label;
      FourPartKey fourPartKey = itemKey.details;
      // The item list and label come straight from the event. The flag passed after details is
      // true only when both label and details are null; for example, a null label with details set
      // gives false.
      return ClientConfig.copy$default(
          config,
          itemList,
          label,
          null,
          false,
          null,
          null,
          null,
          null,
          false,
          0L,
          0L,
          null,
          null,
          null,
          false,
          null,
          fourPartKey,
          (label == null && fourPartKey == null) ? true : false,
          false,
          false,
          1703932);
    } else if (key instanceof ValueEvent) {
      ValueEvent valueEvent = (ValueEvent) key;
      // ValueEvent has two handled subtypes: WrappedText content is wrapped in a new ConfigHolder,
      // while ContentWrapper content is passed as it is in the third slot.
      if (valueEvent instanceof WrappedText) {
        return ClientConfig.copy$default(
            config,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            false,
            0L,
            0L,
            null,
            null,
            new ConfigHolder(((WrappedText) valueEvent).content),
            false,
            null,
            null,
            false,
            false,
            false,
            2080767);
      } else if (valueEvent instanceof ContentWrapper) {
        return ClientConfig.copy$default(
            config,
            null,
            null,
            ((ContentWrapper) valueEvent).content,
            false,
            null,
            null,
            null,
            null,
            false,
            0L,
            0L,
            null,
            null,
            null,
            false,
            null,
            null,
            false,
            false,
            false,
            2080763);
      }
      // A ValueEvent of any other subtype ends up at this throw.
      throw new androidx.fragment.app.y_2(12);
    } else if (key instanceof ModeKey) {
      return ClientConfig.copy$default(
          config,
          null,
          null,
          null,
          false,
          null,
          null,
          null,
          null,
          false,
          0L,
          0L,
          null,
          null,
          null,
          ((ModeKey) key).mode,
          null,
          null,
          false,
          false,
          false,
          2064383);
    } else if (key instanceof ObjectWrapper) {
      return ClientConfig.copy$default(
          config,
          null,
          null,
          ((ObjectWrapper) key).value,
          false,
          null,
          null,
          null,
          null,
          false,
          0L,
          0L,
          null,
          null,
          null,
          false,
          null,
          null,
          false,
          false,
          false,
          2097147);
    } else if (key instanceof SettingsEntry) {
      ItemList itemList;
      SettingsEntry settingsEntry = (SettingsEntry) key;
      boolean enabled = settingsEntry.enabled;
      SettingKey settingKey = settingsEntry.key;
      FlaggedText cfg = settingsEntry.config;
      boolean strict = settingsEntry.strict;
      // In strict mode the credentials list is rebuilt in the same order. Each Setting is copied
      // with its flag true only when its id equals the entry config's id, so settings with that id
      // are flagged and all others get false. Items that are not Setting are kept unchanged.
      if (strict) {
        ItemList list = config.credentials;
        itemList = null;
        // With no credentials, strict mode passes a null list rather than an empty one.
        if (list != null) {
          Iterable<SettingBase> items = (Iterable<SettingBase>) list.items;
          ArrayList<SettingBase> updated = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(items, 10));
          for (SettingBase item : items) {
            if (item instanceof Setting) {
              Setting setting = (Setting) item;
              // flag only the setting whose id matches the entry's config
              item = Setting.copy$default(setting, Objects2.areEqual(setting.id, settingsEntry.config.id), 0, 11);
            }
            updated.add(item);
          }
          itemList = new ItemList(updated);
        }
      } else {
        if (strict) {
          throw new androidx.fragment.app.y_2(12);
        }
        // Non-strict entries pass the current credentials list instance through unchanged.
        itemList = config.credentials;
      }
      // The entry's enabled flag, config and key are passed with the list, whichever branch chose
      // it.
      return ClientConfig.copy$default(
          config,
          itemList,
          null,
          null,
          enabled,
          cfg,
          null,
          null,
          settingKey,
          false,
          0L,
          0L,
          null,
          null,
          null,
          false,
          null,
          null,
          false,
          false,
          false,
          2096870);
    } else if (key instanceof EmptyStateB) {
      // EmptyStateB has no fields. It passes only null, false and zero arguments, with the same
      // final int, 2097147, as the ObjectWrapper and ItemKey2 branches.
      return ClientConfig.copy$default(
          config,
          null,
          null,
          null,
          false,
          null,
          null,
          null,
          null,
          false,
          0L,
          0L,
          null,
          null,
          null,
          false,
          null,
          null,
          false,
          false,
          false,
          2097147);
    } else if (key instanceof FilterKey) {
      // The delegate alone decides the result; no copy is made here, so its return value is used
      // as it is.
      return (ClientConfig) this.delegate.invoke(key, config);
    } else if (key instanceof AbstractRecord) {
      AbstractRecord record = (AbstractRecord) key;
      if (record instanceof Holder) {
        Holder holder = (Holder) record;
        // The holder's model is passed only while the config has neither eventSettings nor
        // diagnostics; if either one is set, null goes in that slot instead.
        return ClientConfig.copy$default(
            config,
            null,
            null,
            null,
            false,
            null,
            (config.eventSettings == null && config.diagnostics == null) ? holder.model : null,
            null,
            null,
            false,
            0L,
            0L,
            null,
            null,
            null,
            false,
            null,
            null,
            false,
            false,
            false,
            2097119);
      } else if (record instanceof ContentState) {
        // ContentState supplies two separate fields, its key and its value, in different argument
        // slots of the same copy call.
        ContentState contentState = (ContentState) record;
        return ClientConfig.copy$default(
            config,
            null,
            null,
            null,
            false,
            null,
            null,
            contentState.key,
            null,
            false,
            0L,
            0L,
            contentState.value,
            null,
            null,
            false,
            null,
            null,
            false,
            false,
            false,
            2092959);
      } else if (record instanceof Default) {
        return ClientConfig.copy$default(
            config,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            false,
            0L,
            0L,
            null,
            null,
            null,
            false,
            null,
            null,
            false,
            false,
            false,
            2097087);
      }
      throw new androidx.fragment.app.y_2(12);
    } else if (key instanceof ParamKey) {
      ParamKey paramKey = (ParamKey) key;
      if (paramKey instanceof HandleValue) {
        // HandleValue and ItemKey2 each pass a single field; ItemKey2's item goes in the same
        // third slot that ObjectWrapper and ContentWrapper use.
        return ClientConfig.copy$default(
            config,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            false,
            0L,
            0L,
            null,
            ((HandleValue) paramKey).handle,
            null,
            false,
            null,
            null,
            false,
            false,
            false,
            2088959);
      } else if (paramKey instanceof RangeKey) {
        // RangeKey's enabled flag, start and end are passed together from the one event, in
        // adjacent slots.
        RangeKey rangeKey = (RangeKey) paramKey;
        return ClientConfig.copy$default(
            config,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            rangeKey.enabled,
            rangeKey.start,
            rangeKey.end,
            null,
            null,
            null,
            false,
            null,
            null,
            false,
            false,
            false,
            2093567);
      } else if (paramKey instanceof ItemKey2) {
        return ClientConfig.copy$default(
            config,
            null,
            null,
            ((ItemKey2) paramKey).item,
            false,
            null,
            null,
            null,
            null,
            false,
            0L,
            0L,
            null,
            null,
            null,
            false,
            null,
            null,
            false,
            false,
            false,
            2097147);
      }
      throw new androidx.fragment.app.y_2(12);
    } else if (key instanceof LabeledIndex) {
      LabeledIndex labeledIndex = (LabeledIndex) key;
      // Only Setting items whose id equals the event's id are copied, with the flag false and the
      // event's value. All other items, including those that are not Setting, keep their position
      // and identity.
      ItemList list2 = config.credentials;
      if (list2 != null) {
        Iterable<SettingBase> items2 = (Iterable<SettingBase>) list2.items;
        ArrayList<SettingBase> updated2 = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(items2, 10));
        for (SettingBase item : items2) {
          if (item instanceof Setting) {
            Setting setting = (Setting) item;
            if (Objects2.areEqual(setting.id, labeledIndex.id)) {
              item = Setting.copy$default(setting, false, labeledIndex.value, 7);
            }
          }
          updated2.add(item);
        }
        ItemList itemList2 = new ItemList(updated2);

        return ClientConfig.copy$default(
            config,
            itemList2,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            false,
            0L,
            0L,
            null,
            null,
            null,
            false,
            null,
            null,
            false,
            false,
            false,
            2097150);
      }
      // With no credentials list there is nothing to update, so the same config instance is
      // returned unchanged.
      return config;
    } else if (key instanceof QueryKey) {
      // QueryKey passes only its query, in the slot after the mode flag.
      return ClientConfig.copy$default(
          config,
          null,
          null,
          null,
          false,
          null,
          null,
          null,
          null,
          false,
          0L,
          0L,
          null,
          null,
          null,
          false,
          ((QueryKey) key).query,
          null,
          false,
          false,
          false,
          1769471);
    }
    // Reached by any event that is none of the listed kinds, including BaseKey subtypes that are
    // not tested above.
    throw new androidx.fragment.app.y_2(12);
  }
}
