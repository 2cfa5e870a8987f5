/*
 * Dispatches a view click to one of eight handlers chosen by caseId. Each handler casts the stored
 * receiver and argument to the types it needs and forwards the argument or a value taken from it.
 * A receiver or argument of the wrong type for its caseId throws ClassCastException on click, not
 * at construction.
 */
package contract.details.support;

import android.view.View;

import bannerdata.BannerData;

import banners.BannerViewHolder;

import buttons.ButtonClickListener;
import buttons.ButtonState;

import cards.CardListAdapter;

import carditems.CardItem;

import chat.MessageViewHolder;

import formbase.BaseFieldHolder;

import forms.FormFieldHolder;

import handlers.CallbackHolder;

import intents.IntentStateItem;

import kotlin.jvm.functions.Function1;

import tips.TipsSearchToolbarListener;

import ru.melrano.mobile.core.messenger.v1.models.data.message.Message;
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.SupportBlockItemType;
import ru.melrano.mobile.feature.insurance.showcase.impl.models.presentation.InsuranceCategory;

/* Shared click listener for several screens; caseId selects which handler runs. */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final Object receiver;
    public final Object argument;

    public ViewClickDispatcher(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ((SupportActionItemMapper) this.receiver).getActionLiveEvent$melrano_mobile().m(((SupportBlockItemType.ActionItem) this.argument).getAction());
                return;
            case 1:
                ((Function1) ((CallbackHolder) this.receiver).callback).invoke(((IntentStateItem) this.argument).intentState);
                return;
            case 2:
                ((MessageViewHolder) this.receiver).messageListener.onMessageAction(0, (Message) this.argument);
                return;
            case 3:
                ((BannerViewHolder) this.receiver).listener.onEridClick(((BannerData.Item) this.argument).marking.erid);
                return;
            case 4:
                ((CardListAdapter.CardViewHolder) this.receiver).onCardClick.invoke(((CardItem) this.argument).card.id);
                return;
            case 5:
                // Removes the field first, then, if a key was given, stores an empty string under
                // it in the holder's values; a null key only removes.
                FormFieldHolder formFieldHolder = (FormFieldHolder) this.receiver;
                ((BaseFieldHolder) formFieldHolder).remove();
                String str = (String) this.argument;
                if (str != null) {
                    formFieldHolder.values.put(str, "");
                    return;
                }
                return;
            case 6:
                ((ButtonClickListener) this.receiver).onButtonClick(((ButtonState.Click) this.argument).value);
                return;
            default:
                ((TipsSearchToolbarListener) this.receiver).onCategoryClick.invoke((InsuranceCategory) this.argument);
                return;
        }
    }
}
