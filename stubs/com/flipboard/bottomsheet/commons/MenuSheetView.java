package com.flipboard.bottomsheet.commons;

import android.content.Context;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Flipboard's menu sheet, which no registry here serves: a titled list of menu items,
 * with a line for each separator, built from its items when it is shown.
 */
public class MenuSheetView extends LinearLayout {

    public enum MenuType {
        LIST
    }

    public interface OnMenuItemClickListener {
    }

    public static class SheetMenuItem {
        public static final SheetMenuItem SEPARATOR = new SheetMenuItem(null);
        public final MenuItem menuItem;

        public SheetMenuItem(MenuItem menuItem) {
            this.menuItem = menuItem;
        }
    }

    public final MenuBuilder menu;
    public final MenuType menuType;
    public final List<SheetMenuItem> items = new ArrayList<>();
    public final CharSequence title;

    /**
     * The listener is never stored, so tapping a row does nothing, where the library passes the
     * clicked item to it.
     */
    public MenuSheetView(Context context, MenuType menuType, CharSequence title, OnMenuItemClickListener listener) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        this.menu = new MenuBuilder(context);
        this.menuType = menuType;
        this.title = title;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeAllViews();
        addRow(title);
        // Rows come only from items and never from menu, whereas the library builds its rows from
        // the menu.
        for (SheetMenuItem item : items) {
            if (item == SheetMenuItem.SEPARATOR) {
                View line = new View(getContext());
                line.setBackgroundColor(Color.LTGRAY);
                addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 2));
            } else {
                addRow(item.menuItem.getTitle());
            }
        }
    }

    private void addRow(CharSequence text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setPadding(32, 24, 32, 24);
        addView(row);
    }
}
