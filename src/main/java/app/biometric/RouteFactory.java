/*
 * Chooses, from the route number fixed at construction, which mapping stages wrap a RequestContext
 * to produce a ScreenResult. A null-check message for the context is decoded first, from two
 * SaltSeed keys and KeyTable. One branch of a 30-way switch then checks the context and pairs a
 * numbered function wrapper with an enum constant. Most branches wrap the context in a single
 * MapStage, and routes 1 and 12 first pass it through a ChainStage and map that chain's output.
 * Any route outside 0 to 28 takes the default branch.
 */
package app.biometric;

import app.accessibility.LoginActionMapper;
import app.accessibility.ResultMapper;
import app.actions.ActionFunction;
import app.adapters.AdapterFunction;
import app.binding.BindingActions;
import app.binding.BindingFunction;
import app.details.DetailActions;
import app.editaccount.EditAccountNameFactory;
import app.mappers.MapperFunction;
import app.mapping.MappingFunction;
import app.mapping.RequestMapper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyTable;
import app.reflect2.SaltSeed;
import app.results.ResultActions;
import app.routes.RouteHandlers;
import app.routes.RouteIds;
import app.runtime.Checks;
import app.savings.details.ActionDispatcher;
import app.savings.details.DispatchFunction;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.state.StateActions;
import app.state.StateFunction;
import app.stream.ChainStage;
import app.stream.MapStage;
import app.summary.SummaryActions;

public final class RouteFactory implements ScreenProvider {
   /**
    * Any int is accepted; values outside 0 to 28, negatives included, select the default branch.
    */
   public final int route;

   /**
    * The constructor stores alias unchanged as the route that provide switches on.
    */
   public RouteFactory(int alias) {
      this.route = alias;
   }

   @Override
   public final ScreenResult provide(RequestContext value) {
      int route = this.route;
      int seed = SaltSeed.next();
      // (0x587a & s) | (~s & ~0x587a) keeps the bits where s and the mask agree, so key is ~(seed
      // ^ 0x587a) cut to a short.
      short key = (short) (~-22651 & seed | ~seed & ~0x587a);
      int seed1 = SaltSeed.next();
      // (seed1 | m) & (~seed1 | ~m) with m = 0xffff924e (-28082) is seed1 ^ 0xffff924e.
      short step = (short) ((seed1 | 0xffff924e) & (~seed1 | ~-28082));
      // decodes the null-check message for the context parameter
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Each code is shifted back by KeyTable.values[index % length] ^ (index * step + key);
         // arithmetic binds before ^, and the modulo reuses the table in a cycle, so with four
         // entries index 5 reads entry 1.
         codes[index] = codec.get(codec.codeOf(ch) - (KeyTable.values[index % KeyTable.values.length] ^ index * step + key));
         index++;
      }

      // The message is decoded once per call, before the switch, and all branches share it.
      String contextMessage = new String(codes, 0, index);
      switch(route) {
      // Route 0 maps through PipelineSteps.FIRST with mapper id 25; every MapStage and ChainStage
      // in this switch gets the same trailing argument 1.
      case 0: {
         Checks.checkNotNull(value, contextMessage);
         PipelineSteps first = PipelineSteps.FIRST;
         MapperFunction mapper = new MapperFunction(25, first);
         return new MapStage(value, mapper, 1);
      }
      // ChainStage applies the adapter over RouteHandlers.THIRD to the context, and MapStage then
      // applies StageFunction 18 over FOURTH to the chain, so the map sees the adapter's output.
      case 1: {
         int defaultId = RouteIds.DEFAULT_ID;
         Checks.checkNotNull(value, contextMessage);
         RouteHandlers third = RouteHandlers.THIRD;
         AdapterFunction adapter = new AdapterFunction(22, third);
         ChainStage chain = new ChainStage(value, adapter, 1);
         RouteHandlers fourth = RouteHandlers.FOURTH;
         StageFunction function = new StageFunction(18, fourth);
         return new MapStage(chain, function, 1);
      }
      // Routes 2 and 3 use a single StageFunction over RouteHandlers FIRST and FIFTH, with ids 13
      // and 8.
      case 2: {
         int defaultId = RouteIds.DEFAULT_ID;
         Checks.checkNotNull(value, contextMessage);
         RouteHandlers first = RouteHandlers.FIRST;
         StageFunction function = new StageFunction(13, first);
         return new MapStage(value, function, 1);
      }
      case 3: {
         int defaultId = RouteIds.DEFAULT_ID;
         Checks.checkNotNull(value, contextMessage);
         RouteHandlers fifth = RouteHandlers.FIFTH;
         StageFunction function = new StageFunction(8, fifth);
         return new MapStage(value, function, 1);
      }
      // Route 4 pairs BindingActions.FIRST with StageFunction 29; route 5 instead uses
      // BindingFunction 18 over DetailActions.DEFAULT.
      case 4: {
         Checks.checkNotNull(value, contextMessage);
         BindingActions first = BindingActions.FIRST;
         StageFunction function = new StageFunction(29, first);
         return new MapStage(value, function, 1);
      }
      case 5: {
         Checks.checkNotNull(value, contextMessage);
         DetailActions defaultAction = DetailActions.DEFAULT;
         BindingFunction function = new BindingFunction(18, defaultAction);
         return new MapStage(value, function, 1);
      }
      // Routes 6, 7, 8 and 10 use ResultMapper over LoginActionMapper constants with ids 3, 2, 5
      // and 9, while route 9 wraps FIRST in BindingFunction 27.
      case 6: {
         Checks.checkNotNull(value, contextMessage);
         LoginActionMapper third = LoginActionMapper.THIRD;
         ResultMapper mapper = new ResultMapper(3, third);
         return new MapStage(value, mapper, 1);
      }
      case 7: {
         Checks.checkNotNull(value, contextMessage);
         LoginActionMapper fourth = LoginActionMapper.FOURTH;
         ResultMapper mapper = new ResultMapper(2, fourth);
         return new MapStage(value, mapper, 1);
      }
      case 8: {
         Checks.checkNotNull(value, contextMessage);
         LoginActionMapper second = LoginActionMapper.SECOND;
         ResultMapper mapper = new ResultMapper(5, second);
         return new MapStage(value, mapper, 1);
      }
      case 9: {
         Checks.checkNotNull(value, contextMessage);
         LoginActionMapper first = LoginActionMapper.FIRST;
         BindingFunction function = new BindingFunction(27, first);
         return new MapStage(value, function, 1);
      }
      case 10: {
         Checks.checkNotNull(value, contextMessage);
         LoginActionMapper sixth = LoginActionMapper.SIXTH;
         ResultMapper mapper = new ResultMapper(9, sixth);
         return new MapStage(value, mapper, 1);
      }
      // Route 11 maps through ActionFunction 11 over SummaryActions.DEFAULT.
      case 11: {
         Checks.checkNotNull(value, contextMessage);
         SummaryActions defaultAction = SummaryActions.DEFAULT;
         ActionFunction function = new ActionFunction(11, defaultAction);
         return new MapStage(value, function, 1);
      }
      // Two stages: MappingFunction 5 over StateActions.SEVENTH runs in the ChainStage, and its
      // output feeds ActionFunction 23 over EIGHTH.
      case 12: {
         Checks.checkNotNull(value, contextMessage);
         StateActions seventh = StateActions.SEVENTH;
         MappingFunction mapping = new MappingFunction(5, seventh);
         ChainStage chain = new ChainStage(value, mapping, 1);
         StateActions eighth = StateActions.EIGHTH;
         ActionFunction function = new ActionFunction(23, eighth);
         return new MapStage(chain, function, 1);
      }
      // Routes 13 and 14 both use StateActions, FOURTH through ActionFunction 29 and NINTH through
      // StateFunction 1.
      case 13: {
         Checks.checkNotNull(value, contextMessage);
         StateActions fourth = StateActions.FOURTH;
         ActionFunction function = new ActionFunction(29, fourth);
         return new MapStage(value, function, 1);
      }
      case 14: {
         Checks.checkNotNull(value, contextMessage);
         StateActions ninth = StateActions.NINTH;
         StateFunction function = new StateFunction(1, ninth);
         return new MapStage(value, function, 1);
      }
      // Route 15 pairs StateFunction with ResultActions rather than StateActions.
      case 15: {
         Checks.checkNotNull(value, contextMessage);
         ResultActions first = ResultActions.FIRST;
         StateFunction function = new StateFunction(10, first);
         return new MapStage(value, function, 1);
      }
      // Routes 16 to 24 all wrap an ActionDispatcher constant in DispatchFunction, and the numeric
      // ids (3, 0, 15, 13, 2, 11, 14, 17, 4) do not follow route order.
      case 16: {
         Checks.checkNotNull(value, contextMessage);
         ActionDispatcher seventh = ActionDispatcher.SEVENTH;
         DispatchFunction function = new DispatchFunction(3, seventh);
         return new MapStage(value, function, 1);
      }
      case 17: {
         Checks.checkNotNull(value, contextMessage);
         ActionDispatcher third = ActionDispatcher.THIRD;
         DispatchFunction function = new DispatchFunction(0, third);
         return new MapStage(value, function, 1);
      }
      case 18: {
         Checks.checkNotNull(value, contextMessage);
         ActionDispatcher second = ActionDispatcher.SECOND;
         DispatchFunction function = new DispatchFunction(15, second);
         return new MapStage(value, function, 1);
      }
      case 19: {
         Checks.checkNotNull(value, contextMessage);
         ActionDispatcher eleventh = ActionDispatcher.ELEVENTH;
         DispatchFunction function = new DispatchFunction(13, eleventh);
         return new MapStage(value, function, 1);
      }
      case 20: {
         Checks.checkNotNull(value, contextMessage);
         ActionDispatcher first = ActionDispatcher.FIRST;
         DispatchFunction function = new DispatchFunction(2, first);
         return new MapStage(value, function, 1);
      }
      case 21: {
         Checks.checkNotNull(value, contextMessage);
         ActionDispatcher ninth = ActionDispatcher.NINTH;
         DispatchFunction function = new DispatchFunction(11, ninth);
         return new MapStage(value, function, 1);
      }
      case 22: {
         Checks.checkNotNull(value, contextMessage);
         ActionDispatcher tenth = ActionDispatcher.TENTH;
         DispatchFunction function = new DispatchFunction(14, tenth);
         return new MapStage(value, function, 1);
      }
      case 23: {
         Checks.checkNotNull(value, contextMessage);
         ActionDispatcher fourth = ActionDispatcher.FOURTH;
         DispatchFunction function = new DispatchFunction(17, fourth);
         return new MapStage(value, function, 1);
      }
      case 24: {
         Checks.checkNotNull(value, contextMessage);
         ActionDispatcher eighth = ActionDispatcher.EIGHTH;
         DispatchFunction function = new DispatchFunction(4, eighth);
         return new MapStage(value, function, 1);
      }
      // Routes 25 to 27 reuse DispatchFunction over RequestMapper FIRST to THIRD with ids 27, 28
      // and 29.
      case 25: {
         Checks.checkNotNull(value, contextMessage);
         RequestMapper first = RequestMapper.FIRST;
         DispatchFunction function = new DispatchFunction(27, first);
         return new MapStage(value, function, 1);
      }
      case 26: {
         Checks.checkNotNull(value, contextMessage);
         RequestMapper second = RequestMapper.SECOND;
         DispatchFunction function = new DispatchFunction(28, second);
         return new MapStage(value, function, 1);
      }
      case 27: {
         Checks.checkNotNull(value, contextMessage);
         RequestMapper third = RequestMapper.THIRD;
         DispatchFunction function = new DispatchFunction(29, third);
         return new MapStage(value, function, 1);
      }
      // Route 28 maps through MappingFunction 10 over EditAccountNameFactory.INITIAL_STATE.
      case 28: {
         Checks.checkNotNull(value, contextMessage);
         EditAccountNameFactory initialState = EditAccountNameFactory.INITIAL_STATE;
         MappingFunction mapping = new MappingFunction(10, initialState);
         return new MapStage(value, mapping, 1);
      }
      // This branch wraps SAVER in MappingFunction 9, and an out-of-range route yields this
      // pipeline instead of failing.
      default: {
         Checks.checkNotNull(value, contextMessage);
         EditAccountNameFactory saver = EditAccountNameFactory.SAVER;
         MappingFunction mapping = new MappingFunction(9, saver);
         return new MapStage(value, mapping, 1);
      }
      }
   }

}
