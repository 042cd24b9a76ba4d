/*
 * Backs a sticky-header city list with a fast-scroll section index. The constructor sorts the
 * caller's list in place by uppercased English name using an English Collator, then records the
 * row where each new first letter starts and that letter. getView, the header methods and the
 * SectionIndexer methods all read those arrays and each city's first English character, so the
 * list must not be reordered or resized afterwards. The row whose city id equals the id given at
 * construction gets a check mark and an accent colour.
 */
package city.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Layout;
import app.res.drawable.ViewIds;

import com.renbeto.component.base.widget.stickylistheaders.StickyHeaderAdapter;
import com.renbeto.component.bizbase.citylist.model.RCarCityInfo;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class CityListAdapter extends BaseAdapter implements StickyHeaderAdapter, SectionIndexer {

    private final Context context;
    private final ArrayList<RCarCityInfo> cities;
    /**
     * Id of the city to mark as chosen; getView compares it with each row's getCityId.
     */
    private final long cityId;
    /**
     * Start row of each section in ascending order, first entry always 0; filled once in the
     * constructor.
     */
    private int[] sectionPositions;
    /**
     * Uppercased first letter of each section, parallel to sectionPositions.
     */
    private Character[] sectionLetters;

    public CityListAdapter(Context context, ArrayList<RCarCityInfo> cities, long cityId) {
        this.context = context;
        this.cities = cities;
        this.cityId = cityId;
        // Sorting must come first because sections assume same-letter cities are adjacent, and the
        // letters are then read from the section start rows.
        sortCities(this.cities);
        this.sectionPositions = buildSectionPositions();
        this.sectionLetters = buildSectionLetters();
    }

    private Character[] buildSectionLetters() {
        Character[] letters = new Character[sectionPositions.length];
        for (int i = 0; i < sectionPositions.length; i++) {
            // Starts [0, 4] over "Beijing…" and "Chengdu…" give ['B', 'C'].
            letters[i] = Character.valueOf(cities.get(sectionPositions[i]).getCityEn().toUpperCase().charAt(0));
        }
        return letters;
    }

    @Override
    public int getPositionForSection(int section) {
        // Clamps out-of-range requests: with three sections, section 5 becomes 2 and -1 becomes 0.
        if (section >= this.sectionPositions.length) {
            section = this.sectionPositions.length - 1;
        } else if (section < 0) {
            section = 0;
        }
        return this.sectionPositions[section];
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the section before the first start row greater than position; with starts [0, 4,
        // 9], position 6 passes 0 and 4, stops at 9 and gives 1, while position 12 passes all and
        // gives 2. A negative position gives -1.
        for (int i = 0; i < sectionPositions.length; i++) {
            if (position < sectionPositions[i]) {
                return i - 1;
            }
        }
        return sectionPositions.length - 1;
    }

    public int getPositionForLetter(String letter) {
        // Yields a section index rather than a row, matched case-insensitively, or -1 when no
        // section has that letter; getPositionForSection turns it into a row.
        int len = sectionLetters.length;
        for (int i = 0; i < len; i++) {
            if (letter.equalsIgnoreCase(sectionLetters[i].toString())) return i;
        }
        return -1;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public RCarCityInfo getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view without a holder tag is treated like no view and inflated again.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(context).inflate(Layout.biz_item_city_info, parent, false);
            CityViewHolder holder = new CityViewHolder();
            holder.nameView = (TextView) convertView.findViewById(ViewIds.city_name);
            holder.checkView = (ImageView) convertView.findViewById(ViewIds.iv_check);
            convertView.setTag(holder);
        }
        CityViewHolder holder = (CityViewHolder) convertView.getTag();
        // Both branches set the check mark and the colour because a recycled row keeps the
        // previous row's state.
        if (cityId == cities.get(position).getCityId()) {
            holder.checkView.setVisibility(View.VISIBLE);
            holder.nameView.setTextColor(context.getResources().getColor(ColorResources.color_feab00));
        } else {
            holder.checkView.setVisibility(View.GONE);
            holder.nameView.setTextColor(context.getResources().getColor(ColorResources.color_333333));
        }
        holder.nameView.setText(cities.get(position).getCityName());
        return convertView;
    }

    @Override
    public Character[] getSections() {
        return sectionLetters;
    }

    private int[] buildSectionPositions() {
        ArrayList<Integer> sectionPositions = new ArrayList<>();
        // Needs at least one city, each with a non-empty English name, or get(0) and charAt(0)
        // throw.
        char lastFirstChar = cities.get(0).getCityEn().toUpperCase().charAt(0);
        sectionPositions.add(0);
        for (int i = 1, size = cities.size(); i < size; i++) {
            char cityFirstChar = cities.get(i).getCityEn().toUpperCase().charAt(0);
            // A section starts wherever the first letter differs from the previous row's.
            if (cityFirstChar != lastFirstChar) {
                sectionPositions.add(i);
                lastFirstChar = cityFirstChar;
            }
        }

        int[] positions = new int[sectionPositions.size()];
        for (int i = 0; i < sectionPositions.size(); i++) {
            positions[i] = sectionPositions.get(i);
        }
        return positions;
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the letter's char code, so 'B' gives 66 and all rows sharing a first
        // letter share one header, matching the section split.
        return cities.get(position).getCityEn().toUpperCase().charAt(0);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(Layout.biz_item_city_header, parent, false);
            HeaderViewHolder holder = new HeaderViewHolder();
            holder.nameView = (TextView) convertView.findViewById(ViewIds.header_name);
            convertView.setTag(holder);
        }
        HeaderViewHolder holder = (HeaderViewHolder) convertView.getTag();
        // Shows the same single uppercased character that getHeaderId uses.
        CharSequence headerChar = cities.get(position).getCityEn().toUpperCase().subSequence(0, 1);
        holder.nameView.setText(headerChar);

        return convertView;
    }

    // Sorts the cities by English name; the collected first letters are sorted as well but not kept.
    private void sortCities(ArrayList<RCarCityInfo> cities) {
        ArrayList<Character> allFirstLetters = new ArrayList<>();
        for (int i = 0, size = cities.size(); i < size; i++) {
            RCarCityInfo cityInfo = cities.get(i);
            // Only this letter collection skips cities with an empty extra_flag or English name;
            // the sort below still compares every city.
            if (TextUtils.isEmpty(cityInfo.extra_flag)) continue;
            if (TextUtils.isEmpty(cityInfo.getCityEn())) continue;
            char firstLetter = cityInfo.getCityEn().toUpperCase().charAt(0);
            if (!allFirstLetters.contains(firstLetter)) {
                allFirstLetters.add(firstLetter);
            }
        }
        Collections.sort(cities, new Comparator<RCarCityInfo>() {
            Collator cmp = Collator.getInstance(Locale.ENGLISH);

            @Override
            public int compare(RCarCityInfo o1, RCarCityInfo o2) {
                return this.cmp.getCollationKey(o1.getCityEn().toUpperCase()).compareTo(
                        this.cmp
                                .getCollationKey(o2.getCityEn()
                                        .toUpperCase()));
            }
        });

        Collections.sort(allFirstLetters, new Comparator<Character>() {
            Collator cmp = Collator.getInstance(Locale.ENGLISH);

            @Override
            public int compare(Character o1, Character o2) {
                return this.cmp.getCollationKey(o1.toString())
                        .compareTo(
                                this.cmp
                                        .getCollationKey(o2.toString()));
            }
        });
    }

    class CityViewHolder {
        TextView nameView;
        ImageView checkView;
    }

    class HeaderViewHolder {
        TextView nameView;
    }
}
