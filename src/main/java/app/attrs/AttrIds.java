/*
 * Publishes 120 attribute ids as public static final ints that the static block assigns when the
 * class is first initialized. Nothing in the class computes or checks the values; callers read the
 * fields directly. Every value lies between 2130903040 (0x7f030000) and 2130904106 (0x7f03042a),
 * so all share the upper hex digits 0x7f03 and differ only in the low bits. Declaration order is
 * not numeric order, and the static block assigns the fields in that same declaration order.
 */
package app.attrs;

/**
 * Attribute resource ids; each field is named after its id in hex.
 */
public final class AttrIds {

    /**
     * The value 2130903772 is 0x7f0302dc, that is the base 0x7f030000 (2130903040) plus 0x2dc
     * (732). Renaming the field would not change it, because only the assignment in the static
     * block sets the value.
     */
    public static final int attr_7f0302dc;

    /**
     * Declared right after the field above but far from it in value: 0x7f0303cb is 2130903040 +
     * 971 = 2130904011. Neighbours in the source are therefore not neighbours in value.
     */
    public static final int attr_7f0303cb;

    public static final int attr_7f0302dd;

    public static final int attr_7f0303d0;

    public static final int attr_7f0302de;

    public static final int attr_7f0303d1;

    public static final int attr_7f0302e0;

    public static final int attr_7f0303d2;

    public static final int attr_7f0302e1;

    public static final int attr_7f0303d6;

    public static final int attr_7f0302e4;

    public static final int attr_7f0303d9;

    public static final int attr_7f0302e5;

    public static final int attr_7f0303da;

    public static final int attr_7f0302e7;

    public static final int attr_7f0303db;

    public static final int attr_7f0302eb;

    public static final int attr_7f0303dc;

    public static final int attr_7f0302ee;

    public static final int attr_7f0303dd;

    /**
     * The ids are sparse. 0x7f0302ee (2130903790) is followed in its run by 0x7f0302ff
     * (2130903807), so no id here can be found by counting on from another field.
     */
    public static final int attr_7f0302ff;

    public static final int attr_7f0303de;

    public static final int attr_7f030303;

    public static final int attr_7f0303df;

    public static final int attr_7f030305;

    public static final int attr_7f0303e0;

    public static final int attr_7f030306;

    public static final int attr_7f0303e1;

    public static final int attr_7f030307;

    public static final int attr_7f0303e2;

    public static final int attr_7f030308;

    public static final int attr_7f0303e3;

    public static final int attr_7f030309;

    public static final int attr_7f0303e4;

    public static final int attr_7f03030a;

    public static final int attr_7f0303e5;

    public static final int attr_7f03030b;

    public static final int attr_7f0303e6;

    public static final int attr_7f030314;

    public static final int attr_7f0303e7;

    public static final int attr_7f030315;

    public static final int attr_7f0303e8;

    public static final int attr_7f030316;

    public static final int attr_7f0303e9;

    public static final int attr_7f030318;

    public static final int attr_7f0303ea;

    public static final int attr_7f03031a;

    public static final int attr_7f0303eb;

    public static final int attr_7f03031b;

    public static final int attr_7f0303ec;

    public static final int attr_7f030330;

    public static final int attr_7f0303ed;

    /**
     * This is the lowest id in the class, yet it is declared after many higher ones. Code must not
     * assume the fields are sorted.
     */
    public static final int attr_7f030000;

    public static final int attr_7f030331;

    public static final int attr_7f0303ee;

    public static final int attr_7f030001;

    public static final int attr_7f03036a;

    public static final int attr_7f0303ef;

    public static final int attr_7f030002;

    public static final int attr_7f03036b;

    public static final int attr_7f0303f0;

    public static final int attr_7f030003;

    public static final int attr_7f03036c;

    public static final int attr_7f030411;

    public static final int attr_7f030004;

    public static final int attr_7f030399;

    public static final int attr_7f030412;

    public static final int attr_7f030005;

    public static final int attr_7f03039c;

    public static final int attr_7f030413;

    public static final int attr_7f030006;

    public static final int attr_7f0303a7;

    public static final int attr_7f030419;

    public static final int attr_7f030007;

    public static final int attr_7f0303ae;

    public static final int attr_7f03041a;

    public static final int attr_7f030008;

    public static final int attr_7f0303af;

    public static final int attr_7f03041b;

    public static final int attr_7f030009;

    public static final int attr_7f0303b0;

    public static final int attr_7f03041c;

    public static final int attr_7f03000a;

    public static final int attr_7f0303b1;

    public static final int attr_7f03041d;

    public static final int attr_7f03000c;

    public static final int attr_7f0303b2;

    public static final int attr_7f03041e;

    public static final int attr_7f03000f;

    public static final int attr_7f0303b3;

    public static final int attr_7f03041f;

    public static final int attr_7f0302ab;

    public static final int attr_7f0303b4;

    public static final int attr_7f030420;

    public static final int attr_7f0302ac;

    public static final int attr_7f0303b5;

    public static final int attr_7f030421;

    public static final int attr_7f0302bc;

    public static final int attr_7f0303b6;

    /**
     * This is the highest id in the class. Its value comes from 2130903040 + 0x42a (1066) =
     * 2130904106.
     */
    public static final int attr_7f03042a;

    public static final int attr_7f0302bd;

    public static final int attr_7f0303b7;

    public static final int attr_7f0302be;

    public static final int attr_7f0303b8;

    public static final int attr_7f0302bf;

    public static final int attr_7f0303b9;

    public static final int attr_7f0302c0;

    public static final int attr_7f0303ba;

    public static final int attr_7f0302c2;

    public static final int attr_7f0303bb;

    public static final int attr_7f0302c6;

    public static final int attr_7f0303c3;

    public static final int attr_7f0302ce;

    public static final int attr_7f0303c7;

    public static final int attr_7f0302d0;

    public static final int attr_7f0303c8;

    public static final int attr_7f0302d2;

    public static final int attr_7f0303c9;

    public static final int attr_7f0302db;

    /**
     * 0x7f0303ca (2130904010) is declared last, while its numeric neighbour 0x7f0303cb
     * (2130904011) is declared second.
     */
    public static final int attr_7f0303ca;

    static {
        // These fields are blank finals, so Java requires the static block to assign each one
        // exactly once. A missing or repeated assignment will not compile. Because the fields are
        // not constant expressions, they cannot be used as switch case labels.
        attr_7f0302dc = 2130903772;
        attr_7f0303cb = 2130904011;
        attr_7f0302dd = 2130903773;
        attr_7f0303d0 = 2130904016;
        attr_7f0302de = 2130903774;
        attr_7f0303d1 = 2130904017;
        attr_7f0302e0 = 2130903776;
        attr_7f0303d2 = 2130904018;
        attr_7f0302e1 = 2130903777;
        attr_7f0303d6 = 2130904022;
        attr_7f0302e4 = 2130903780;
        attr_7f0303d9 = 2130904025;
        attr_7f0302e5 = 2130903781;
        attr_7f0303da = 2130904026;
        attr_7f0302e7 = 2130903783;
        attr_7f0303db = 2130904027;
        attr_7f0302eb = 2130903787;
        attr_7f0303dc = 2130904028;
        attr_7f0302ee = 2130903790;
        attr_7f0303dd = 2130904029;
        attr_7f0302ff = 2130903807;
        attr_7f0303de = 2130904030;
        attr_7f030303 = 2130903811;
        attr_7f0303df = 2130904031;
        attr_7f030305 = 2130903813;
        attr_7f0303e0 = 2130904032;
        attr_7f030306 = 2130903814;
        attr_7f0303e1 = 2130904033;
        attr_7f030307 = 2130903815;
        attr_7f0303e2 = 2130904034;
        attr_7f030308 = 2130903816;
        attr_7f0303e3 = 2130904035;
        attr_7f030309 = 2130903817;
        attr_7f0303e4 = 2130904036;
        attr_7f03030a = 2130903818;
        attr_7f0303e5 = 2130904037;
        attr_7f03030b = 2130903819;
        attr_7f0303e6 = 2130904038;
        attr_7f030314 = 2130903828;
        attr_7f0303e7 = 2130904039;
        attr_7f030315 = 2130903829;
        attr_7f0303e8 = 2130904040;
        attr_7f030316 = 2130903830;
        attr_7f0303e9 = 2130904041;
        attr_7f030318 = 2130903832;
        attr_7f0303ea = 2130904042;
        attr_7f03031a = 2130903834;
        attr_7f0303eb = 2130904043;
        attr_7f03031b = 2130903835;
        attr_7f0303ec = 2130904044;
        attr_7f030330 = 2130903856;
        attr_7f0303ed = 2130904045;
        // This is the base value. 0x7f030000 = 127 × 16777216 + 3 × 65536 = 2130706432 + 196608 =
        // 2130903040. The other examples here add the low hex digits of the field name to it, for
        // example 0x2dc gives 2130903772.
        attr_7f030000 = 2130903040;
        attr_7f030331 = 2130903857;
        attr_7f0303ee = 2130904046;
        attr_7f030001 = 2130903041;
        attr_7f03036a = 2130903914;
        attr_7f0303ef = 2130904047;
        attr_7f030002 = 2130903042;
        attr_7f03036b = 2130903915;
        attr_7f0303f0 = 2130904048;
        attr_7f030003 = 2130903043;
        attr_7f03036c = 2130903916;
        attr_7f030411 = 2130904081;
        attr_7f030004 = 2130903044;
        attr_7f030399 = 2130903961;
        attr_7f030412 = 2130904082;
        attr_7f030005 = 2130903045;
        attr_7f03039c = 2130903964;
        attr_7f030413 = 2130904083;
        attr_7f030006 = 2130903046;
        attr_7f0303a7 = 2130903975;
        attr_7f030419 = 2130904089;
        attr_7f030007 = 2130903047;
        attr_7f0303ae = 2130903982;
        attr_7f03041a = 2130904090;
        attr_7f030008 = 2130903048;
        attr_7f0303af = 2130903983;
        attr_7f03041b = 2130904091;
        attr_7f030009 = 2130903049;
        attr_7f0303b0 = 2130903984;
        attr_7f03041c = 2130904092;
        attr_7f03000a = 2130903050;
        attr_7f0303b1 = 2130903985;
        attr_7f03041d = 2130904093;
        attr_7f03000c = 2130903052;
        attr_7f0303b2 = 2130903986;
        attr_7f03041e = 2130904094;
        attr_7f03000f = 2130903055;
        attr_7f0303b3 = 2130903987;
        attr_7f03041f = 2130904095;
        attr_7f0302ab = 2130903723;
        attr_7f0303b4 = 2130903988;
        attr_7f030420 = 2130904096;
        attr_7f0302ac = 2130903724;
        attr_7f0303b5 = 2130903989;
        attr_7f030421 = 2130904097;
        attr_7f0302bc = 2130903740;
        attr_7f0303b6 = 2130903990;
        // This is the largest value assigned, matching the highest field name: 0x7f03042a.
        attr_7f03042a = 2130904106;
        attr_7f0302bd = 2130903741;
        attr_7f0303b7 = 2130903991;
        attr_7f0302be = 2130903742;
        attr_7f0303b8 = 2130903992;
        attr_7f0302bf = 2130903743;
        attr_7f0303b9 = 2130903993;
        attr_7f0302c0 = 2130903744;
        attr_7f0303ba = 2130903994;
        attr_7f0302c2 = 2130903746;
        attr_7f0303bb = 2130903995;
        attr_7f0302c6 = 2130903750;
        attr_7f0303c3 = 2130904003;
        attr_7f0302ce = 2130903758;
        attr_7f0303c7 = 2130904007;
        attr_7f0302d0 = 2130903760;
        attr_7f0303c8 = 2130904008;
        attr_7f0302d2 = 2130903762;
        attr_7f0303c9 = 2130904009;
        attr_7f0302db = 2130903771;
        // This is the last assignment. A new field needs both a declaration and one assignment
        // here, with the value equal to the hex in its name.
        attr_7f0303ca = 2130904010;
    }
}
