/*
 * Stand-in for a part of the Privonor payment SDK, which cannot be had here: the members the
 * first-commit files call, doing what their callers expect.
 */
package com.privonor.android.sdk.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.privonor.android.sdk.R;
import com.privonor.android.sdk.api.model.checkout.form.CheckoutForm;

/** One row per form field: an EditText tagged with the field's name, hinted with its title. */
public class FormFieldAdapter extends BaseAdapter {

    private final Context context;
    private final CheckoutForm form;

    public FormFieldAdapter(Context context, CheckoutForm form) {
        this.context = context;
        this.form = form;
    }

    @Override
    public int getCount() {
        return form.getFields().size();
    }

    @Override
    public Object getItem(int position) {
        return getField(position);
    }

    public CheckoutForm.Field getField(int position) {
        return form.getFields().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.privonor_form_field, parent, false);
        CheckoutForm.Field field = getField(position);
        EditText editText = view.findViewById(R.id.editText);
        editText.setTag(field.getName());
        editText.setHint(field.getTitle());
        editText.setText(field.getValue());
        return view;
    }
}
