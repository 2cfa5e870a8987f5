package ru.melrano.mobile.core.alert;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import ru.melrano.mobile.core.bean.text.TextWrapper;
import ru.melrano.mobile.core.image.models.ImageSourceHolder;
import ru.melrano.mobile.core.image.models.SyncImageSourceHolder;

/**
 * What an alert dialog shows: title, message, icon and up to three buttons, whether it can be
 * cancelled, and what happens when it is dismissed or cancelled.
 *
 * <p>The buttons: {@link #positiveButton} (also set through {@link #buttonAction}, {@link #button},
 * {@link #setMainButton} and {@link #setDescription(ButtonAction)}, the main button of a one-button
 * alert), {@link #negativeButton} and {@link #neutralButton}.
 *
 * <p>A description goes into a dialog's arguments as a Parcelable. Its actions are live objects
 * (lambdas, handlers), so it is parcelled by reference: the parcel holds a key under which the
 * description waits in this process until it is read back.
 */
public class AlertDescription implements Parcelable {
    public TextWrapper<CharSequence> title;
    public TextWrapper<CharSequence> message;
    public ImageSourceHolder icon;
    public ButtonAction positiveButton;
    public ButtonAction negativeButton;
    public ButtonAction neutralButton;
    public ButtonAction buttonAction;
    public ButtonAction button;
    public boolean cancelable = true;
    public boolean closeOnTouchOutside = true;
    public IDispatchable dismissAction;
    public IDispatchable cancelAction;

    public AlertDescription() {
    }

    public AlertDescription(CharSequence title, CharSequence message) {
        setTitle(title);
        setMessage(message);
    }

    // Title

    public TextWrapper<CharSequence> getTitle() {
        return title;
    }

    public void setTitle(TextWrapper<CharSequence> title) {
        this.title = title;
    }

    public void setTitle(CharSequence title) {
        this.title = title != null ? new TextWrapper<>(title) : null;
    }

    public void setTitle(int titleRes) {
        this.title = titleRes != 0 ? new TextWrapper<>(titleRes) : null;
    }

    public void setTitleRes(int titleRes) {
        setTitle(titleRes);
    }

    // Message

    public TextWrapper<CharSequence> getMessage() {
        return message;
    }

    public void setMessage(TextWrapper<CharSequence> message) {
        this.message = message;
    }

    public void setMessage(CharSequence message) {
        this.message = message != null ? new TextWrapper<>(message) : null;
    }

    public void setMessage(int messageRes) {
        this.message = messageRes != 0 ? new TextWrapper<>(messageRes) : null;
    }

    public void setMessageRes(int messageRes) {
        setMessage(messageRes);
    }

    /** The text under the title: the same as the message. */
    public void setDescription(CharSequence description) {
        setMessage(description);
    }

    // Icon

    public ImageSourceHolder getImage() {
        return icon;
    }

    public void setIcon(int iconRes) {
        this.icon = iconRes != 0 ? new SyncImageSourceHolder(iconRes) : null;
    }

    public void setIcon(ImageSourceHolder icon) {
        this.icon = icon;
    }

    public void setIconRes(int iconRes) {
        setIcon(iconRes);
    }

    public void setImageRes(int imageRes) {
        setIcon(imageRes);
    }

    // Buttons

    public ButtonAction getPositiveButton() {
        return positiveButton;
    }

    public void setPositiveButton(ButtonAction positiveButton) {
        this.positiveButton = positiveButton;
    }

    public ButtonAction getNegativeButton() {
        return negativeButton;
    }

    public void setNegativeButton(ButtonAction negativeButton) {
        this.negativeButton = negativeButton;
    }

    public ButtonAction getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(ButtonAction buttonAction) {
        this.buttonAction = buttonAction;
    }

    public ButtonAction getMainButton() {
        return getPrimaryButton();
    }

    public void setMainButton(ButtonAction mainButton) {
        this.positiveButton = mainButton;
    }

    /** The main button of a one-button alert, under the name some screens give it. */
    public ButtonAction getDescription() {
        return getPrimaryButton();
    }

    public void setDescription(ButtonAction button) {
        this.buttonAction = button;
    }

    /** The button that confirms: the positive one, else the single button set under another name. */
    public ButtonAction getPrimaryButton() {
        if (positiveButton != null) return positiveButton;
        if (buttonAction != null) return buttonAction;
        return button;
    }

    // Cancelling

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean isCancelableOnTouchOutside() {
        return cancelable && closeOnTouchOutside;
    }

    public void setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
        this.closeOnTouchOutside = cancelableOnTouchOutside;
    }

    public IDispatchable getDismissAction() {
        return dismissAction;
    }

    public void setDismissAction(IDispatchable dismissAction) {
        this.dismissAction = dismissAction;
    }

    public IDispatchable getCancelAction() {
        return cancelAction;
    }

    public void setCancelAction(IDispatchable cancelAction) {
        this.cancelAction = cancelAction;
    }

    // Parcelling by reference

    private static final Map<Integer, AlertDescription> PARCELLED = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_KEY = new AtomicInteger(1);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int key = NEXT_KEY.getAndIncrement();
        PARCELLED.put(key, this);
        dest.writeInt(key);
    }

    /** Reads back a description written by {@link #writeToParcel}; null when it is not known here. */
    protected static AlertDescription readFromParcel(Parcel source) {
        return PARCELLED.get(source.readInt());
    }

    public static final Creator<AlertDescription> CREATOR = new Creator<AlertDescription>() {
        @Override
        public AlertDescription createFromParcel(Parcel source) {
            AlertDescription description = readFromParcel(source);
            return description != null ? description : new AlertDescription();
        }

        @Override
        public AlertDescription[] newArray(int size) {
            return new AlertDescription[size];
        }
    };

    /**
     * A button of an alert: its text and what it does. Besides running its action, a button
     * closes the dialog; a {@link Kind#GO_BACK} button also closes the screen under it.
     */
    public static class ButtonAction {
        public enum Kind { ACTION, DISMISS, CANCEL, GO_BACK }

        /** A "Cancel" button that only closes the dialog. */
        public static final ButtonAction CANCEL = new ButtonAction(android.R.string.cancel, null, Kind.CANCEL);

        public final TextWrapper<CharSequence> text;
        public final IDispatchable action;
        public final Kind kind;

        public ButtonAction(int textRes, IDispatchable action) {
            this(new TextWrapper<CharSequence>(textRes), action, Kind.ACTION);
        }

        public ButtonAction(CharSequence text, IDispatchable action) {
            this(new TextWrapper<CharSequence>(text != null ? text : ""), action, Kind.ACTION);
        }

        public ButtonAction(TextWrapper<CharSequence> text, IDispatchable action) {
            this(text, action, Kind.ACTION);
        }

        private ButtonAction(int textRes, IDispatchable action, Kind kind) {
            this(new TextWrapper<CharSequence>(textRes), action, kind);
        }

        private ButtonAction(TextWrapper<CharSequence> text, IDispatchable action, Kind kind) {
            this.text = text;
            this.action = action;
            this.kind = kind;
        }

        public TextWrapper<CharSequence> getText() {
            return text;
        }

        public IDispatchable getAction() {
            return action;
        }

        /** Runs the button's action for the dialog that was clicked. */
        public void dispatch(Object sender) {
            if (action != null) {
                action.dispatch(sender);
            }
        }

        /** An "OK" button that runs the callback. */
        public static ButtonAction of(IDispatchable callback) {
            return new ButtonAction(android.R.string.ok, callback);
        }

        /** A button with this text that only closes the dialog. */
        public static ButtonAction create(int textRes) {
            return new ButtonAction(textRes, null, Kind.DISMISS);
        }

        public static ButtonAction withText(int textRes) {
            return create(textRes);
        }

        public static ButtonAction dismiss(int textRes) {
            return create(textRes);
        }

        public static ButtonAction close(int textRes) {
            return create(textRes);
        }

        /** A button with this text that closes the dialog and the screen under it. */
        public static ButtonAction goBack(int textRes) {
            return new ButtonAction(textRes, null, Kind.GO_BACK);
        }
    }
}
