/*
 * Countdown timer for the OTP resend button, ticking once per second. Each tick stores the whole
 * seconds left in the owner's timeoutSeconds and shows them in timerView through a localized
 * template. On finish it recolors the view, shows the owner's timeoutButtonText, and sets the
 * owner's validity to true.
 */
package app.otp;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import ru.melrano.mobile.R;
import theme.ColorResolver;

public final class ResendCountdownTimer extends CountDownTimer {

    public final OtpPresenter owner;

    public final TextView timerView;

    public final Context context;

    public ResendCountdownTimer(OtpPresenter owner, TextView timerView, Context context, long millisInFuture) {
        // The interval is 1000 ms, so onTick runs about once per second until millisInFuture runs
        // out.
        super(millisInFuture, 1000L);
        this.owner = owner;
        this.timerView = timerView;
        this.context = context;
    }

    @Override
    public final void onFinish() {
        TextView view = this.timerView;
        Context ctx = this.context;
        if (ctx != null) {
            // The color is only changed when a Context is available, but the text below is set
            // either way.
            view.setTextColor(ColorResolver.resolveColor(2130970177, ctx));
        }

        view.setText(this.owner.timeoutButtonText);
        // Setting validity to TRUE only after the countdown ends is what makes the presenter treat
        // the resend action as available.
        this.owner.validity.set(Boolean.TRUE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Truncates toward zero, so 4999 ms left shows as 4 and the last tick before finish can
        // show 0.
        int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
        OtpPresenter presenter = this.owner;
        String text = null;
        // Stored on the presenter so the remaining time survives outside this timer, then read
        // back to format the text.
        presenter.timeoutSeconds = seconds;
        TextView view = this.timerView;
        Context ctx = this.context;
        if (ctx != null) {
            text = ctx.getString(R.string.code_confirmation_resend_timer, String.valueOf(this.owner.timeoutSeconds));
        }

        // Without a Context the text stays null, which clears the view instead of showing a
        // countdown.
        view.setText(text);
    }
}
