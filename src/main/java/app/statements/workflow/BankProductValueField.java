/*
 * Shows one or several bank products in an inflated DesignValueSelectRichField. createView
 * inflates the field with its parts hidden and a default account icon. bindProduct shows a single
 * product, while bindProducts shows the first product of a collection plus a count of the others.
 * Both binders go through bindFields, which sets name, number, amount and icon, and then set the
 * label and other parts. createView must run first, because every other method reads valueField.
 */
package app.statements.workflow;

import icons.TextFormatter;

import viewfactory.ViewFactory;

import resources.ResourceManager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

import ru.sber.nova.components.valueselect.DesignValueSelectRichField;
import ru.sber.nova.core.utils.CharSequenceProvider;
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProduct;
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProductIcon;

import drawables.DrawableLoader;

public final class BankProductValueField implements ViewFactory {
    public DesignValueSelectRichField valueField;

    /**
     * A null number leaves the title id as it was, while an empty one hides it. The amount must be
     * non-null because its length is read. A null icon leaves the previous icon and its visibility
     * unchanged.
     */
    public final void bindFields(String name, String number, String amount, Drawable icon) {
        DesignValueSelectRichField field = this.valueField;
        CharSequenceProvider charSequence = new CharSequenceProvider(name);
        field.setTitleNameText(charSequence);

        if (number != null) {
            this.valueField.setTitleIdText(new CharSequenceProvider(number));
            this.valueField.setTitleIdVisible(number.length() != 0);
        }

        this.valueField.setValueText(new CharSequenceProvider(amount));
        this.valueField.setValueVisible(amount.length() != 0);
        if (icon != null) {
            this.valueField.setIconDrawable(new TextFormatter(icon));
            this.valueField.setIconVisible(true);
        }

        DesignValueSelectRichField field2 = this.valueField;
        field2.setFilled(true);
    }

    public final View getView() {
        return this.valueField;
    }

    public final void bindProduct(StatementsEfsBankProduct product, String title) {
        Context context = this.valueField.getContext();
        Drawable image = DrawableLoader.getDrawable(context, product.icon.iconId);
        // For product types that do not show numbers, the empty number makes bindFields hide the
        // title id.
        String number = product.type.isShowNumber ? product.number : "";

        DesignValueSelectRichField field = this.valueField;
        StatementsEfsBankProductIcon icon = product.icon;
        field.setIconTintImageColorByAttr(icon.colorFilterAttr);

        String maskedAmount = product.getFormattedAmount();
        bindFields(product.name, number, maskedAmount, image);
        this.valueField.setLabelText(new CharSequenceProvider(title));

        int typeId = product.type.id;
        // For type id 0 the description replaces the amount that bindFields set, and the number
        // moves to the status line; a null or empty value hides its part.
        if (typeId == 0) {
            String accountValue = product.description;
            this.valueField.setValueText(new CharSequenceProvider(accountValue));
            this.valueField.setValueVisible(!(accountValue == null || accountValue.length() == 0));

            String productNumber = product.number;
            this.valueField.setStatusText(new CharSequenceProvider(productNumber));
            this.valueField.setStatusVisible(!(productNumber == null || productNumber.length() == 0));
        }

        String str = product.status;
        this.valueField.setSubtitleText(new CharSequenceProvider(str));
        this.valueField.setSubtitleVisible(!(str == null || str.length() == 0));
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the caller adds the returned view to the parent
        // itself.
        this.valueField = (DesignValueSelectRichField) layoutInflater.inflate(
                R.layout.app_statements_workflow_sort_statements_bank_product,
                viewGroup,
                false);

        // Сразу скрываем значения
        this.valueField.setTitleIdVisible(false);
        this.valueField.setValueVisible(false);
        this.valueField.setValueRightVisible(false);
        this.valueField.setIconVisible(false);
        this.valueField.setFilled(false);

        Context context = this.valueField.getContext();
        Drawable icon = DrawableLoader.getDrawable(
                context,
                R.drawable.design_ic_saves_account_m_line);

        // The default icon is set while the icon part stays hidden; a bind call makes it visible.
        if (icon != null) this.valueField.setIconDrawable(new TextFormatter(icon));
        return this.valueField;
    }

    public final void bindProducts(Collection<StatementsEfsBankProduct> products, String title, ResourceManager resManager) {
        // Only the first element in the collection's iteration order is shown. An empty collection
        // makes next() throw NoSuchElementException. A null first element leaves name and amount
        // empty with the default icon.
        StatementsEfsBankProduct max = products.iterator().next();
        Context context = this.valueField.getContext();
        String amount = "";
        Drawable image = DrawableLoader.getDrawable(context, R.drawable.design_ic_saves_account_m_line);
        String text = null;
        String name = "";

        if (max != null) {
            if (max.type.isShowNumber) {
                text = max.number;
            }

            StatementsEfsBankProductIcon icon = max.icon;
            image = DrawableLoader.getDrawable(context, icon.iconId);
            this.valueField.setIconTintImageColorByAttr(icon.colorFilterAttr);

            int size = products.size();
            name = max.name;
            // With several products the amount slot shows the formatted count of the others: three
            // products pass 2 to the format string.
            if (size > 1)
                amount = resManager.getString(R.string.app_statements_workflow_bank_products_value_many_format, new Object[]{Integer.valueOf(products.size() - 1)});
            else
                amount = max.getFormattedAmount();
        }

        bindFields(name, text, amount, image);
        this.valueField.setLabelText(new CharSequenceProvider(title));
    }
}
