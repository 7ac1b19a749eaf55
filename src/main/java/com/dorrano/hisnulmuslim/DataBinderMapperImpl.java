/*
 * Maps layout resource ids to the binding classes that wrap views inflated from those layouts. A
 * static table turns each known layout id into a small index from 1 to 25. The single-view
 * getDataBinder switches on that index, checks the root view's tag against the one string expected
 * for that layout, and builds the matching binding from the given component and view. Layouts
 * missing from the table give null, and collectDependencies supplies the library mapper the data
 * binding framework can also consult. The table is filled once in the static initializer, before
 * any lookup can read it.
 */
package com.dorrano.hisnulmuslim;

import app.binding.FontListBinding;
import app.binding.FontSettingBinding;
import app.binding.CategoryItemBindingImpl;
import app.binding.PrayerMethodBindingImpl;
import app.binding.ThemeItemBindingImpl;
import app.binding.SectionBindingImpl;
import app.binding.SettingsColorListBinding;
import app.binding.SelectableRowBinding;
import app.binding.BannerLayoutBinding;
import app.binding.FragmentCityBinding;
import app.binding.SettingEditLayoutBinding;
import app.binding.PrayerCardBinding;
import app.binding.SwitchRowBinding;
import app.binding.NotificationDelayBinding;
import app.binding.PrayersListBinding;
import app.binding.SliderItemBinding;
import app.binding.CounterToolbarBinding;
import app.binding.ThemeListBinding;
import app.binding.SettingsBindingImpl;
import app.binding.IxrotixItemBinding;
import app.binding.SectionHeaderBinding;
import app.binding.ButtonBinding;
import app.binding.PrayerAthanBindingImpl;
import app.binding.PrayerItemBindingImpl;
import app.binding.SupplicationsBindingImpl;
import app.util.Strings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state, so every lookup reads the shared static table and any number of
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are switch indices. 25 is only the starting capacity
     * and matches the entries put below. Index 0 is never stored, so get on an unknown id returns
     * SparseIntArray's default of 0, which getDataBinder reads as "not handled here". The field is
     * public and mutable, so putting another id with an existing index would send that id through
     * the same tag check.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(25);

    static {
        // Each index stored here must match a case number in getDataBinder's switch. A new layout
        // needs both an entry and a case with the same number. Without the case, the switch, which
        // has no default, falls out and the lookup returns null.
        layoutIds.put(R.layout.activity_category, 1);
        layoutIds.put(R.layout.category_list_item, 2);
        layoutIds.put(R.layout.color_list_item, 3);
        layoutIds.put(R.layout.font_list_item, 4);
        layoutIds.put(R.layout.fragment_banner, 5);
        layoutIds.put(R.layout.fragment_city, 6);
        layoutIds.put(R.layout.fragment_next_prayer, 7);
        layoutIds.put(R.layout.fragment_notification, 8);
        layoutIds.put(R.layout.fragment_prayer_list, 9);
        layoutIds.put(R.layout.fragment_sebha, 10);
        layoutIds.put(R.layout.fragment_settings, 11);
        layoutIds.put(R.layout.header_big_with_toolbar, 12);
        layoutIds.put(R.layout.prayer_athan_item, 13);
        layoutIds.put(R.layout.prayer_list_item, 14);
        layoutIds.put(R.layout.prayer_method_item, 15);
        layoutIds.put(R.layout.section_list_item, 16);
        layoutIds.put(R.layout.settings_row_color, 17);
        layoutIds.put(R.layout.settings_row_dropdown, 18);
        layoutIds.put(R.layout.settings_row_prayer_angles, 19);
        layoutIds.put(R.layout.settings_row_switch, 20);
        layoutIds.put(R.layout.settings_row_text_font, 21);
        layoutIds.put(R.layout.settings_row_text_percent, 22);
        layoutIds.put(R.layout.settings_row_theme, 23);
        layoutIds.put(R.layout.ixrotix_list_item, 24);
        layoutIds.put(R.layout.theme_list_item, 25);
    }

    /**
     * Builds a fresh one-element list on every call, holding the base adapters mapper from the
     * data binding library, so layouts this class does not list can still be resolved by that
     * mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added next.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Expects the root view inflated from layoutId. Example: R.layout.fragment_city maps to 6, so
     * the tag must be exactly "layout/fragment_city_0" and a FragmentCityBinding is returned. Any
     * other tag on that view throws IllegalArgumentException, naming fragment_city and the
     * received tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id absent from the table gives 0, so the tag is never read and no exception is raised
        // for layouts this mapper does not own.
        int index = layoutIds.get(layoutId);
        if (index > 0) {
            // The tag is read only after the id is known to be handled. A known layout whose root
            // view has no tag could never pass the string check, so it fails here with a plain
            // RuntimeException before the switch.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape. equals is called on the string literal, so a tag that
            // is not a String, or differs in any character, fails the test. The case then throws
            // rather than falling through to the next case. Binding class names do not follow
            // layout names (color_list_item builds ThemeItemBindingImpl, theme_list_item builds
            // ButtonBinding), so trace a layout through this switch, not by name.
            switch (index) {
                case 1:
                    if ("layout/activity_category_0".equals(tag)) {
                        return new SupplicationsBindingImpl(bindingComponent, view);
                    }
                    // The message joins the fixed prefix with the received tag through
                    // Strings.concat, so the log shows exactly what tag the view carried.
                    throw new IllegalArgumentException(Strings.concat("The tag for activity_category is invalid. Received: ", tag));
                case 2:
                    if ("layout/category_list_item_0".equals(tag)) {
                        return new CategoryItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for category_list_item is invalid. Received: ", tag));
                case 3:
                    if ("layout/color_list_item_0".equals(tag)) {
                        return new ThemeItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for color_list_item is invalid. Received: ", tag));
                case 4:
                    if ("layout/font_list_item_0".equals(tag)) {
                        return new FontSettingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for font_list_item is invalid. Received: ", tag));
                case 5:
                    if ("layout/fragment_banner_0".equals(tag)) {
                        return new BannerLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_banner is invalid. Received: ", tag));
                case 6:
                    if ("layout/fragment_city_0".equals(tag)) {
                        return new FragmentCityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_city is invalid. Received: ", tag));
                case 7:
                    if ("layout/fragment_next_prayer_0".equals(tag)) {
                        return new PrayerCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_next_prayer is invalid. Received: ", tag));
                case 8:
                    if ("layout/fragment_notification_0".equals(tag)) {
                        return new NotificationDelayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_notification is invalid. Received: ", tag));
                case 9:
                    if ("layout/fragment_prayer_list_0".equals(tag)) {
                        return new PrayersListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_prayer_list is invalid. Received: ", tag));
                case 10:
                    // The sebha layout is bound through CounterToolbarBinding; changing which
                    // class is built here changes what every inflation of fragment_sebha returns.
                    if ("layout/fragment_sebha_0".equals(tag)) {
                        return new CounterToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_sebha is invalid. Received: ", tag));
                case 11:
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_settings is invalid. Received: ", tag));
                case 12:
                    if ("layout/header_big_with_toolbar_0".equals(tag)) {
                        return new SectionHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for header_big_with_toolbar is invalid. Received: ", tag));
                case 13:
                    if ("layout/prayer_athan_item_0".equals(tag)) {
                        return new PrayerAthanBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for prayer_athan_item is invalid. Received: ", tag));
                case 14:
                    if ("layout/prayer_list_item_0".equals(tag)) {
                        return new PrayerItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for prayer_list_item is invalid. Received: ", tag));
                case 15:
                    if ("layout/prayer_method_item_0".equals(tag)) {
                        return new PrayerMethodBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for prayer_method_item is invalid. Received: ", tag));
                case 16:
                    if ("layout/section_list_item_0".equals(tag)) {
                        return new SectionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for section_list_item is invalid. Received: ", tag));
                case 17:
                    if ("layout/settings_row_color_0".equals(tag)) {
                        return new SettingsColorListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for settings_row_color is invalid. Received: ", tag));
                case 18:
                    if ("layout/settings_row_dropdown_0".equals(tag)) {
                        return new SelectableRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for settings_row_dropdown is invalid. Received: ", tag));
                case 19:
                    // The prayer angles row is built as SettingEditLayoutBinding; its tag string,
                    // like every other, must keep the exact layout name with the _0 ending.
                    if ("layout/settings_row_prayer_angles_0".equals(tag)) {
                        return new SettingEditLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for settings_row_prayer_angles is invalid. Received: ", tag));
                case 20:
                    if ("layout/settings_row_switch_0".equals(tag)) {
                        return new SwitchRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for settings_row_switch is invalid. Received: ", tag));
                case 21:
                    if ("layout/settings_row_text_font_0".equals(tag)) {
                        return new FontListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for settings_row_text_font is invalid. Received: ", tag));
                case 22:
                    if ("layout/settings_row_text_percent_0".equals(tag)) {
                        return new SliderItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for settings_row_text_percent is invalid. Received: ", tag));
                case 23:
                    if ("layout/settings_row_theme_0".equals(tag)) {
                        return new ThemeListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for settings_row_theme is invalid. Received: ", tag));
                case 24:
                    if ("layout/ixrotix_list_item_0".equals(tag)) {
                        return new IxrotixItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for ixrotix_list_item is invalid. Received: ", tag));
                case 25:
                    if ("layout/theme_list_item_0".equals(tag)) {
                        return new ButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for theme_list_item is invalid. Received: ", tag));
            }
        }
        // Reached when the id maps to 0 or to an index with no case. The null result tells the
        // caller that this mapper does not handle the layout.
        return null;
    }

    /**
     * Handles layouts whose binding spans several root views. It returns null when views is null
     * or empty, when layoutId is unknown, or when the first view carries a tag. Only a known
     * layout whose first view has no tag reaches the throw. No binding is ever constructed here,
     * so a caller always gets null or an exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The null and length tests come first, so views[0] is read only when at least one view
        // exists. The table lookup precedes the tag read, so unknown layouts are rejected without
        // touching any view.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Same message as the single-view path, so a missing tag reads alike whichever overload
        // was called.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Layouts are known here by id only, so a tag names none of them.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for any tag, null included, without reading the argument.
        return 0;
    }

    /**
     * The bindings take their variables through their setters and keep no names for them.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for every localId, known or not, so a caller formatting a variable name
        // receives null rather than text.
        return null;
    }
}
