/*
 * Holds a flat table of named int ids as public static final constants, with no methods, no
 * instance state and nothing computed at run time. Callers read a field such as
 * ColorResources.white and pass the number on; the table never resolves an id to anything else.
 * Each value is distinct and the values rise from top to bottom, so a repeated or out-of-order
 * number shows up when the list is edited. Names that differ only in letter case or in prefix are
 * separate constants with separate values and are not interchangeable.
 */
package com.valtano.flyco.tablayout;

/**
 * Marked final so it cannot be subclassed; it declares no constructor, so Java supplies a public
 * no-argument one, but an instance adds nothing because every field is static.
 */
public final class ColorResources {
    /**
     * Every field here is a constant variable, a static final int set from a literal, so javac
     * copies the number into each class that reads it; after changing a value, recompile all
     * readers or they keep using the old number. The same property lets these fields serve as case
     * labels in a switch over an int id.
     */
    public static final int base_00000000 = 2131099683;
    /**
     * base_1b2a3b holds 2131099684 while color_1b2a3b further down holds 2131099767, so swapping
     * the base_ prefix for color_ in a caller changes the id it uses; the same holds for
     * base_60606c, base_999999 and base_dadadf against their color_ counterparts.
     */
    public static final int base_1b2a3b = 2131099684;
    public static final int base_60606c = 2131099685;
    public static final int base_999999 = 2131099686;
    /**
     * The value jumps here from 2131099686 to 2131099724; ids need not be consecutive, so code
     * must not derive one constant from another by adding an offset.
     */
    public static final int base_dadadf = 2131099724;
    public static final int base_light_black = 2131099725;
    /**
     * black, like clear, none and white below, is a plain field with its own value; it is not tied
     * to any color_ constant, for example color_000000 holds 2131099746 against its 2131099729.
     */
    public static final int black = 2131099729;
    public static final int clear = 2131099742;
    public static final int colorAccent = 2131099743;
    public static final int colorPrimary = 2131099744;
    public static final int colorPrimaryDark = 2131099745;
    /**
     * From here the names put a suffix after color_; the suffix is only part of the identifier,
     * and the class never parses it or checks it against the value.
     */
    public static final int color_000000 = 2131099746;
    /**
     * color_00000000 (2131099747) and base_00000000 (2131099683) are different constants, so code
     * that compares an id with == must use the exact field it expects.
     */
    public static final int color_00000000 = 2131099747;
    public static final int color_00001c = 2131099748;
    public static final int color_0F7AE8 = 2131099755;
    public static final int color_121212 = 2131099756;
    public static final int color_13000000 = 2131099757;
    public static final int color_14785cff = 2131099758;
    public static final int color_151515 = 2131099759;
    public static final int color_15ff8650 = 2131099760;
    /**
     * color_192C33 (2131099761) and color_192c33 (2131099762) differ only in letter case; Java
     * names are case-sensitive, so both coexist and a caller that changes the case of a name
     * switches to a different id. The same pattern recurs below, for example color_5995D0 and
     * color_5995d0, and color_C8C8C8 and color_c8c8c8.
     */
    public static final int color_192C33 = 2131099761;
    public static final int color_192c33 = 2131099762;
    public static final int color_1989E9 = 2131099763;
    public static final int color_1a699fef = 2131099764;
    public static final int color_1af36d68 = 2131099765;
    public static final int color_1b2a38 = 2131099766;
    public static final int color_1b2a3b = 2131099767;
    public static final int color_1b2b3b = 2131099768;
    public static final int color_1ccfc9 = 2131099769;
    public static final int color_21282c = 2131099770;
    /**
     * color_26per, like color_50per, color_54per, color_75per and color_87per below, breaks the
     * suffix pattern of its neighbours but is an ordinary constant like the rest.
     */
    public static final int color_26per = 2131099771;
    public static final int color_273645 = 2131099772;
    public static final int color_27394a = 2131099773;
    public static final int color_282828 = 2131099774;
    public static final int color_288dea = 2131099775;
    public static final int color_2b2b2b = 2131099777;
    public static final int color_2b99ff = 2131099778;
    public static final int color_2f2f39 = 2131099779;
    public static final int color_30000000 = 2131099780;
    public static final int color_30ffffff = 2131099782;
    public static final int color_33000000 = 2131099784;
    public static final int color_333333 = 2131099787;
    public static final int color_343434 = 2131099793;
    public static final int color_344351 = 2131099794;
    public static final int color_359812 = 2131099795;
    public static final int color_373635 = 2131099796;
    public static final int color_393939 = 2131099797;
    public static final int color_3c6691 = 2131099798;
    public static final int color_3e454d = 2131099799;
    public static final int color_3f3f3f = 2131099800;
    public static final int color_42000000 = 2131099802;
    public static final int color_434241 = 2131099803;
    public static final int color_436e98 = 2131099804;
    public static final int color_44433f = 2131099805;
    /**
     * color_4Dff8650 mixes cases inside one name and sits before color_4a90e2 because its value,
     * 2131099807, is lower; the order follows the values, which rise with each line.
     */
    public static final int color_4Dff8650 = 2131099807;
    public static final int color_4a90e2 = 2131099808;
    public static final int color_4b6a87 = 2131099809;
    public static final int color_4c000000 = 2131099810;
    public static final int color_4c4c4c = 2131099812;
    public static final int color_4d4d59 = 2131099813;
    public static final int color_4d83b8fe = 2131099814;
    public static final int color_505050 = 2131099815;
    public static final int color_508AAFE4 = 2131099816;
    public static final int color_50f4f4f4 = 2131099817;
    public static final int color_50f7f7f8 = 2131099818;
    public static final int color_50per = 2131099819;
    public static final int color_54per = 2131099820;
    public static final int color_555352 = 2131099821;
    public static final int color_555555 = 2131099822;
    public static final int color_595959 = 2131099825;
    public static final int color_5995D0 = 2131099826;
    public static final int color_5995d0 = 2131099827;
    public static final int color_5C5B60 = 2131099828;
    public static final int color_5c5b60 = 2131099829;
    public static final int color_5e5656 = 2131099830;
    public static final int color_60000000 = 2131099831;
    public static final int color_60606c = 2131099832;
    public static final int color_626262 = 2131099833;
    public static final int color_639bf5 = 2131099834;
    public static final int color_66000000 = 2131099835;
    public static final int color_66626262 = 2131099836;
    public static final int color_666666 = 2131099837;
    public static final int color_699fef = 2131099838;
    public static final int color_70000000 = 2131099839;
    public static final int color_75per = 2131099840;
    public static final int color_785cff = 2131099841;
    public static final int color_7f999999 = 2131099845;
    public static final int color_7fb6db = 2131099846;
    public static final int color_80000000 = 2131099847;
    public static final int color_808080 = 2131099848;
    public static final int color_80fabe00 = 2131099849;
    public static final int color_80ffffff = 2131099850;
    public static final int color_878787 = 2131099851;
    public static final int color_87per = 2131099852;
    public static final int color_8b8072 = 2131099854;
    public static final int color_8b8379 = 2131099855;
    public static final int color_8d8274 = 2131099856;
    public static final int color_90000000 = 2131099857;
    public static final int color_903a89cf = 2131099858;
    public static final int color_90f6b340 = 2131099859;
    public static final int color_93939e = 2131099860;
    public static final int color_94929f = 2131099861;
    public static final int color_949797 = 2131099862;
    public static final int color_959595 = 2131099863;
    public static final int color_9599a5 = 2131099864;
    public static final int color_9797A1 = 2131099865;
    public static final int color_9797a0 = 2131099866;
    public static final int color_9797a1 = 2131099867;
    public static final int color_99000000 = 2131099868;
    public static final int color_999999 = 2131099870;
    public static final int color_9a000000 = 2131099871;
    public static final int color_9e9ea8 = 2131099872;
    public static final int color_B2f4f4f4 = 2131099873;
    public static final int color_BF000000 = 2131099876;
    public static final int color_C8C8C8 = 2131099877;
    /**
     * color_D83901 holds 2131099882 and color_d83901 holds 2131099940; these two, like
     * color_EAEADB and color_eaeadb or color_F0F0F5 and color_f0f0f5, sit far apart in the list
     * yet differ only in case.
     */
    public static final int color_D83901 = 2131099882;
    public static final int color_D8D8D8 = 2131099883;
    public static final int color_D9000000 = 2131099884;
    public static final int color_EAEADB = 2131099887;
    public static final int color_F0F0F5 = 2131099888;
    public static final int color_F6F8F9 = 2131099892;
    public static final int color_F7B646 = 2131099893;
    public static final int color_F9F6F6 = 2131099894;
    public static final int color_F9F8F6 = 2131099895;
    public static final int color_FAA600 = 2131099896;
    public static final int color_FDBE00 = 2131099898;
    public static final int color_FDBF03 = 2131099899;
    public static final int color_FE8851 = 2131099900;
    public static final int color_FF3B30 = 2131099902;
    public static final int color_FF4400 = 2131099903;
    /**
     * color_FF8650 (2131099904) and color_ff8650 (2131100017) are separate, and color_15ff8650 and
     * color_4Dff8650 above are separate again; nothing here groups ids by a shared suffix.
     */
    public static final int color_FF8650 = 2131099904;
    public static final int color_FFF0D1 = 2131099905;
    public static final int color_FFF7E7 = 2131099906;
    public static final int color_a3a3a3 = 2131099908;
    public static final int color_a6000000 = 2131099909;
    public static final int color_a6a6a6 = 2131099910;
    public static final int color_aaffffff = 2131099912;
    public static final int color_ab947e = 2131099913;
    public static final int color_ab9b81 = 2131099914;
    public static final int color_aeaeae = 2131099915;
    public static final int color_b2b2b2 = 2131099916;
    public static final int color_b3b3b3 = 2131099917;
    public static final int color_b79666 = 2131099918;
    public static final int color_b9b9b9 = 2131099919;
    public static final int color_bf1b2b3b = 2131099920;
    public static final int color_bfbfbf = 2131099921;
    public static final int color_c0c0c0 = 2131099922;
    public static final int color_c0ffbd21 = 2131099923;
    public static final int color_c79139 = 2131099924;
    public static final int color_c8c8c8 = 2131099925;
    public static final int color_c8c8cd = 2131099926;
    public static final int color_c8c8ce = 2131099927;
    public static final int color_ca000000 = 2131099928;
    public static final int color_cbcbce = 2131099929;
    public static final int color_cc000000 = 2131099930;
    public static final int color_cccccc = 2131099931;
    public static final int color_cecbcb = 2131099932;
    public static final int color_d19c5c = 2131099933;
    public static final int color_d2d0ce = 2131099934;
    public static final int color_d2d2d2 = 2131099935;
    public static final int color_d4a072 = 2131099936;
    public static final int color_d6ecff = 2131099937;
    public static final int color_d8000000 = 2131099938;
    public static final int color_d83901 = 2131099940;
    public static final int color_d9d9d9 = 2131099941;
    public static final int color_dadada = 2131099942;
    public static final int color_dadadf = 2131099943;
    public static final int color_dbac6f = 2131099944;
    public static final int color_dbdbdb = 2131099945;
    public static final int color_dbdce0 = 2131099946;
    public static final int color_dcdcdc = 2131099947;
    public static final int color_deb682 = 2131099948;
    public static final int color_dedede = 2131099949;
    public static final int color_dfdfdf = 2131099950;
    public static final int color_e0e0e0 = 2131099951;
    public static final int color_e3dfdf = 2131099952;
    public static final int color_e4e4e4 = 2131099953;
    public static final int color_e5e5e5 = 2131099954;
    public static final int color_e6333333 = 2131099955;
    public static final int color_e6999999 = 2131099956;
    public static final int color_e6dbac6f = 2131099957;
    public static final int color_e6e6e6 = 2131099958;
    public static final int color_e6ffffff = 2131099959;
    public static final int color_ead0b1 = 2131099960;
    public static final int color_eaeadb = 2131099961;
    public static final int color_ecb557 = 2131099962;
    public static final int color_ededed = 2131099964;
    public static final int color_eed9bd = 2131099965;
    public static final int color_efb81b = 2131099966;
    public static final int color_efb81d = 2131099967;
    public static final int color_f0000000 = 2131099969;
    public static final int color_f0f0f0 = 2131099970;
    public static final int color_f0f0f4 = 2131099971;
    public static final int color_f0f0f5 = 2131099972;
    public static final int color_f18c5c = 2131099973;
    public static final int color_f2cea1 = 2131099974;
    public static final int color_f2f2f2 = 2131099975;
    public static final int color_f36d68 = 2131099976;
    public static final int color_f3c67a = 2131099977;
    public static final int color_f3f3f3 = 2131099978;
    public static final int color_f3fbfe = 2131099979;
    public static final int color_f4f4f4 = 2131099980;
    public static final int color_f4fbfe = 2131099981;
    public static final int color_f5c435 = 2131099984;
    public static final int color_f5f2f4 = 2131099985;
    public static final int color_f5f4f2 = 2131099986;
    public static final int color_f6b340 = 2131099987;
    public static final int color_f6f6f6 = 2131099988;
    public static final int color_f7bd59 = 2131099989;
    public static final int color_f7f7f8 = 2131099990;
    public static final int color_f8f8f8 = 2131099991;
    public static final int color_f9da7c = 2131099992;
    public static final int color_f9f8f8 = 2131099993;
    public static final int color_f9f9f9 = 2131099994;
    public static final int color_faa600 = 2131099995;
    public static final int color_fabe00 = 2131099996;
    public static final int color_fafafa = 2131099997;
    public static final int color_fb6340 = 2131099998;
    public static final int color_fbfbfb = 2131099999;
    public static final int color_fdbf03 = 2131100001;
    public static final int color_fdfce7 = 2131100002;
    public static final int color_fe9a00 = 2131100003;
    public static final int color_feab00 = 2131100004;
    public static final int color_fef7ed = 2131100005;
    /**
     * color_ff000000 (2131100006) and color_000000 (2131099746) are distinct, as are
     * color_ff333333 and color_333333, and color_ff60606c and color_60606c; a longer name is its
     * own id, not a variant resolved from the shorter one.
     */
    public static final int color_ff000000 = 2131100006;
    /**
     * color_ff23d1cbB ends in one more letter than its neighbours; callers must spell it exactly
     * as declared, since no lookup by name exists here.
     */
    public static final int color_ff23d1cbB = 2131100008;
    public static final int color_ff333333 = 2131100009;
    public static final int color_ff4400 = 2131100010;
    public static final int color_ff4444 = 2131100011;
    public static final int color_ff4f00 = 2131100012;
    public static final int color_ff60606c = 2131100013;
    public static final int color_ff6600 = 2131100014;
    public static final int color_ff666666 = 2131100015;
    public static final int color_ff8383 = 2131100016;
    public static final int color_ff8650 = 2131100017;
    public static final int color_ff8989 = 2131100018;
    public static final int color_ff8b00 = 2131100019;
    public static final int color_ff93939e = 2131100020;
    public static final int color_ffbb02 = 2131100021;
    public static final int color_ffc79139 = 2131100022;
    public static final int color_ffcc0000 = 2131100023;
    public static final int color_ffe7dc = 2131100024;
    public static final int color_ffe92f3b = 2131100025;
    public static final int color_ffefd6 = 2131100026;
    /**
     * color_fff7E7 (2131100027) and color_FFF7E7 (2131099906) differ only in case, like the
     * earlier pairs.
     */
    public static final int color_fff7E7 = 2131100027;
    public static final int color_fff7ef = 2131100028;
    public static final int color_fff9ef = 2131100029;
    public static final int color_fffff0 = 2131100030;
    /**
     * color_fffff9ef (2131100031) and color_fff9ef (2131100029) differ by two characters and by
     * value, so check the full name when choosing one.
     */
    public static final int color_fffff9ef = 2131100031;
    public static final int color_ffffff = 2131100032;
    /**
     * From login_divider onward the names leave the color_ pattern; the values keep rising, from
     * 2131100065 up to 2131100176 at white.
     */
    public static final int login_divider = 2131100065;
    /**
     * ColorResources.none (2131100104) and ViewIdResources.none (2131297606) share a simple name
     * but not a value, so a static import on demand of both classes makes an unqualified none
     * ambiguous and it fails to compile.
     */
    public static final int none = 2131100104;
    /**
     * The three notification_ fields take consecutive values 2131100105 to 2131100107; that
     * adjacency is a fact of this table and gives no way to reach one from another.
     */
    public static final int notification_action_color_filter = 2131100105;
    public static final int notification_icon_bg_color = 2131100106;
    public static final int notification_material_background_media_default_color = 2131100107;
    public static final int primary_text_default_material_dark = 2131100123;
    public static final int ripple_material_light = 2131100133;
    public static final int secondary_text_default_material_dark = 2131100141;
    public static final int secondary_text_default_material_light = 2131100142;
    public static final int upgrade_user_common_update_process = 2131100158;
    public static final int upgrade_user_common_update_yellow = 2131100159;
    /**
     * white is the last and largest value, 2131100176; a new constant placed after it keeps the
     * rising order only if its value is larger.
     */
    public static final int white = 2131100176;
}
