/*
 * Stand-in for the rating bar library (not the real library): the platform RatingBar under the
 * library's name. The app uses only what RatingBar already has (setRating, setProgress,
 * setOnRatingBarChangeListener); the layout sets numStars and stepSize.
 */
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {
    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
