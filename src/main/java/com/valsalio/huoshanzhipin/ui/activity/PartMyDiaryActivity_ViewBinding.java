/*
 * Binds the views of one activity layout to fields on that activity and sends their clicks to it,
 * then undoes all of it on request. The constructor looks up each view id in the source hierarchy,
 * casts it where a typed field is wanted, and writes it into the target's fields. It attaches a
 * listener to 26 clickable views, and every listener calls the single target.onViewClicked. unbind
 * must run once, after the constructor, to null the 23 target fields, detach those listeners and
 * drop this binder's own references.
 */
package com.valsalio.huoshanzhipin.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsalio.huoshanzhipin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets the same binder serve PartMyDiaryActivity or any subclass. The fields it
 * writes on the target must be reachable from this package, because they are assigned directly
 * rather than through setters.
 */
public class PartMyDiaryActivity_ViewBinding<T extends PartMyDiaryActivity> implements Unbinder {
    /**
     * This field is non-null from construction until unbind finishes. unbind checks it for null to
     * detect a second call.
     */
    protected T target;

    /**
     * Each field from here down keeps one view that received a click listener, so unbind can
     * remove that listener later. Eight of these views are also stored in a target field. The
     * other eighteen, such as sex2 or rel_zy, are reachable only through these references.
     */
    private View ivTitleRightView;
    private View sex1View;
    private View sex3View;
    private View profession1View;
    private View profession3View;
    private View state1View;
    private View state3View;
    private View relAddWorkView;
    private View relEducationView;
    private View sex2View;
    private View sex4View;
    private View profession2View;
    private View profession4View;
    private View state2View;
    private View state4View;
    private View relStartEducationView;
    private View relEndEducationView;
    private View relCooperationView;
    private View relAddressView;
    private View relPhoneView;
    private View relEmailView;
    private View relSchoolView;
    private View relZyView;
    private View ivMineInfoView;
    private View relAgeView;
    private View ivSaveView;

    @UiThread
    public PartMyDiaryActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // One local is reused for each view that needs both a field and a listener, so it must be
        // reassigned before every use.
        View view;
        // The description names both the field and the click method, so a missing-view error shows
        // which binding needed the id.
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'iv_title_right' and method 'onViewClicked'");
        // castView checks the class against ImageView. Changing this view's type in the layout
        // means changing the field type and this class argument together.
        target.iv_title_right = Utils.castView(view, R.id.iv_title_right, "field 'iv_title_right'", ImageView.class);
        // This reference is kept even though target.iv_title_right holds the same view. unbind
        // clears the target field first and still needs this reference to detach the listener.
        ivTitleRightView = view;
        // Every click goes through ButterKnife's DebouncingOnClickListener. It drops a click that
        // arrives before the re-enable step queued by an earlier accepted click has run. Its
        // enabled flag is shared by all instances, so a quick tap on sex_1 right after
        // iv_title_right can be ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All 26 listeners call the same method with the clicked view. The activity must
                // therefore tell the sources apart, for example by clickedView.getId(). Adding an
                // id here without handling it there gives a click with no effect.
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast. These views get no listener, so
        // no binder reference is kept for them and unbind only clears the target field.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sex_1, "field 'sex1' and method 'onViewClicked'");
        target.sex1 = Utils.castView(view, R.id.sex_1, "field 'sex1'", ImageView.class);
        sex1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sex_3, "field 'sex3' and method 'onViewClicked'");
        target.sex3 = Utils.castView(view, R.id.sex_3, "field 'sex3'", ImageView.class);
        sex3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.profession_1, "field 'profession1' and method 'onViewClicked'");
        target.profession1 = Utils.castView(view, R.id.profession_1, "field 'profession1'", ImageView.class);
        profession1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.profession_3, "field 'profession3' and method 'onViewClicked'");
        target.profession3 = Utils.castView(view, R.id.profession_3, "field 'profession3'", ImageView.class);
        profession3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.state_1, "field 'state1' and method 'onViewClicked'");
        target.state1 = Utils.castView(view, R.id.state_1, "field 'state1'", ImageView.class);
        state1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.state_3, "field 'state3' and method 'onViewClicked'");
        target.state3 = Utils.castView(view, R.id.state_3, "field 'state3'", ImageView.class);
        state3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The field is typed LinearLayout, so this container must stay a LinearLayout in the
        // layout, or the cast fails at bind time.
        view = Utils.findRequiredView(source, R.id.rel_add_work, "field 'rel_add_work' and method 'onViewClicked'");
        target.rel_add_work = Utils.castView(view, R.id.rel_add_work, "field 'rel_add_work'", LinearLayout.class);
        relAddWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here through ed_mine the views are display or input fields only. A click on any of
        // them never reaches onViewClicked.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
        target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
        target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
        target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
        target.tv_zy = Utils.findRequiredViewAsType(source, R.id.tv_zy, "field 'tv_zy'", TextView.class);
        target.tv_business = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tv_business'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
        target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
        // CircleImageView comes from the hdodenhof library, so the layout must declare that exact
        // class under this id for the cast to pass.
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
        target.ed_mine = Utils.findRequiredViewAsType(source, R.id.ed_mine, "field 'ed_mine'", EditText.class);
        // From here to the end, each description names only the method. These views have no target
        // field, and the activity can reach them only through the clickedView argument it receives
        // in onViewClicked.
        view = Utils.findRequiredView(source, R.id.rel_education, "method 'onViewClicked'");
        relEducationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sex_2, "method 'onViewClicked'");
        sex2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sex_4, "method 'onViewClicked'");
        sex4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.profession_2, "method 'onViewClicked'");
        profession2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.profession_4, "method 'onViewClicked'");
        profession4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.state_2, "method 'onViewClicked'");
        state2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.state_4, "method 'onViewClicked'");
        state4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_start_education, "method 'onViewClicked'");
        relStartEducationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_end_education, "method 'onViewClicked'");
        relEndEducationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_cooperation, "method 'onViewClicked'");
        relCooperationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_address, "method 'onViewClicked'");
        relAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_phone, "method 'onViewClicked'");
        relPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_email, "method 'onViewClicked'");
        relEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_school, "method 'onViewClicked'");
        relSchoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_zy, "method 'onViewClicked'");
        relZyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mineInfo, "method 'onViewClicked'");
        ivMineInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_age, "method 'onViewClicked'");
        relAgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // iv_save is the last listener attached. unbind detaches the listeners in the same order
        // they were attached here, which keeps the two lists easy to compare when adding a view.
        view = Utils.findRequiredView(source, R.id.iv_save, "method 'onViewClicked'");
        ivSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The field is copied to a local so the null check and the clearing below act on one
        // consistent value.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the 23 fields stops the activity from holding views of a torn-down layout. Any
        // later access to them, such as tvName.setText, throws NullPointerException, so the
        // activity must not touch these fields after unbind.
        target.iv_title_right = null;
        target.tvName = null;
        target.tvDetail = null;
        target.sex1 = null;
        target.sex3 = null;
        target.profession1 = null;
        target.profession3 = null;
        target.state1 = null;
        target.state3 = null;
        target.rel_add_work = null;
        target.recyclerView = null;
        target.tv_start = null;
        target.tv_end = null;
        target.tv_education = null;
        target.tv_school = null;
        target.tv_zy = null;
        target.tv_business = null;
        target.tv_address = null;
        target.tv_phone = null;
        target.tv_email = null;
        target.tv_age = null;
        target.iv_head = null;
        target.ed_mine = null;

        // Each listener captures target through the anonymous class. Setting the listener to null
        // breaks the view-to-activity link, and nulling the field then releases the view from this
        // binder. Views with no target field, such as sex2, are released only by these steps.
        ivTitleRightView.setOnClickListener(null);
        ivTitleRightView = null;
        sex1View.setOnClickListener(null);
        sex1View = null;
        sex3View.setOnClickListener(null);
        sex3View = null;
        profession1View.setOnClickListener(null);
        profession1View = null;
        profession3View.setOnClickListener(null);
        profession3View = null;
        state1View.setOnClickListener(null);
        state1View = null;
        state3View.setOnClickListener(null);
        state3View = null;
        relAddWorkView.setOnClickListener(null);
        relAddWorkView = null;
        relEducationView.setOnClickListener(null);
        relEducationView = null;
        sex2View.setOnClickListener(null);
        sex2View = null;
        sex4View.setOnClickListener(null);
        sex4View = null;
        profession2View.setOnClickListener(null);
        profession2View = null;
        profession4View.setOnClickListener(null);
        profession4View = null;
        state2View.setOnClickListener(null);
        state2View = null;
        state4View.setOnClickListener(null);
        state4View = null;
        relStartEducationView.setOnClickListener(null);
        relStartEducationView = null;
        relEndEducationView.setOnClickListener(null);
        relEndEducationView = null;
        relCooperationView.setOnClickListener(null);
        relCooperationView = null;
        relAddressView.setOnClickListener(null);
        relAddressView = null;
        relPhoneView.setOnClickListener(null);
        relPhoneView = null;
        relEmailView.setOnClickListener(null);
        relEmailView = null;
        relSchoolView.setOnClickListener(null);
        relSchoolView = null;
        relZyView.setOnClickListener(null);
        relZyView = null;
        ivMineInfoView.setOnClickListener(null);
        ivMineInfoView = null;
        relAgeView.setOnClickListener(null);
        relAgeView = null;
        ivSaveView.setOnClickListener(null);
        ivSaveView = null;

        // This is cleared last so the guard at the top of unbind treats the binder as used up only
        // after every field and listener has been released.
        this.target = null;
    }
}
