/*
 * Two-argument coroutine lambda that reports a dismissed tile. The tile reference goes to a change
 * listener, then the view model receives the shared DismissedTileState. create copies the captured
 * listener, tile and view model onto a new continuation, and invoke runs that copy's body once
 * with Unit.
 */
package app.tiles;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.poc.feature.accounts.ui.screens.marketingtile.MarketingTilesViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TileDismissAction extends ArityCompletionLambda implements Function2 {
    public final ChangeListener tileSource;
    public final AccountRef tile;
    public final MarketingTilesViewModel viewModel;

    public TileDismissAction(
        ChangeListener eventSource,
        AccountRef tileId,
        MarketingTilesViewModel viewModel,
        Continuation continuation) {
        super(2, continuation);
        this.tileSource = eventSource;
        this.tile = tileId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TileDismissAction(tileSource, tile, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TileDismissAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // Unlike the save action, no null check guards the tile, so the listener receives it as
        // is. The listener is notified before the view model gets its event.
        tileSource.onChanged(tile);
        viewModel.onEvent(DismissedTileState.instance);
        return Unit.INSTANCE;
    }
}
