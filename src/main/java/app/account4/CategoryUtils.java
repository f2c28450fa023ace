package app.account4;

import androidx.fragment.app.y_2;

import com.selvenia.android.R;

import app.account5.CategoryIconMap;
import app.clause.Section;
import app.net3.ContentWrapper;
import app.tokens.EmptyTokenModel;
import app.tokens.LoadedTokenModel;
import app.tokens.TokenModel;

public final class CategoryUtils {

    public static int getCategoryDrawable(String category) {
        Integer image = (Integer) CategoryIconMap.categoryIcons.get(category);
        if (image == null) {
            image = R.drawable.category_other_1;
        }
        return image;
    }

    /**
     * Returns null for an empty model, a wrapper around {@code tracer} for a loaded one,
     * and throws for any other model.
     */
    public static ContentWrapper createHandler(final TokenModel tokenModel, final Section tracer) {
        if (tokenModel instanceof EmptyTokenModel) {
            return null;
        }
        if (tokenModel instanceof LoadedTokenModel) {
            return new ContentWrapper(tracer);
        }
        throw new y_2(12);
    }
}
