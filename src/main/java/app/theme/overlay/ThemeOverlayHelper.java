package app.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.quadalio.electronics.resistor_colorcode_calculator.R;

public class ThemeOverlayHelper {

	public static final int[] themeAttrs = {
			/**
			 * theme attributeで設定したテーマを読み込む
			 */
			android.R.attr.theme,
			R.attr.theme
	};
	public static final int[] overlayAttrs = {
			R.attr.materialThemeOverlay
	};

	/**
	 * Returns the context unchanged when no overlay id is set or the context already carries it;
	 * otherwise returns a new ContextThemeWrapper built from it.
	 */
	public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
		final int themeOverlayId = a.getResourceId(0, 0);
		a.recycle();

		// A ContextThemeWrapper context whose getThemeResId() already equals themeOverlayId is not wrapped a second time.
		final boolean wrapped = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;
		if (themeOverlayId != 0 && !wrapped) {
			ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, themeOverlayId);

			TypedArray themeA = context.obtainStyledAttributes(attrs, themeAttrs);
			final int androidThemeId = themeA.getResourceId(0, 0);
			final int appThemeId = themeA.getResourceId(1, 0);
			themeA.recycle();

			// android:theme wins over the app theme attribute. It is applied with force true after
			// the overlay, so its values override the overlay's.
			int themeId = androidThemeId != 0 ? androidThemeId : appThemeId;
			if (themeId != 0) {
				wrappedContext.getTheme().applyStyle(themeId, true);
			}
			return wrappedContext;
		}
		return context;
	}
}
