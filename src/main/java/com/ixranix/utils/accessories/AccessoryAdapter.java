package com.ixranix.utils.accessories;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.ixranix.utils.ImageUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Grid adapter that shows the accessory images of the selected category.
 */
class AccessoryAdapter extends BaseAdapter {

    /**
     * Each array lists one category's drawables in grid order, so grid position N shows element N
     * of the selected array.
     */
    private final Integer[] animalIds = {Drawables.a_animal01, Drawables.a_animal02, Drawables.a_animal03, Drawables.a_animal04, Drawables.a_animal05, Drawables.a_animal06, Drawables.a_animal07, Drawables.a_animal08, Drawables.a_animal09, Drawables.a_animal10, Drawables.a_animal11, Drawables.a_animal12, Drawables.a_animal13, Drawables.a_animal14, Drawables.a_animal15, Drawables.a_animal16, Drawables.a_animal17, Drawables.a_animal18, Drawables.a_animal18, Drawables.a_animal20};
    private final Integer[] balloonIds = {Drawables.a_balloon01, Drawables.a_balloon02, Drawables.a_balloon03, Drawables.a_balloon04, Drawables.a_balloon05, Drawables.a_balloon06, Drawables.a_balloon07, Drawables.a_balloon08, Drawables.a_balloon09, Drawables.a_balloon10, Drawables.a_balloon11, Drawables.a_balloon12, Drawables.a_balloon13, Drawables.a_balloon14, Drawables.a_balloon15, Drawables.a_balloon16, Drawables.a_balloon17, Drawables.a_balloon18, Drawables.a_balloon18, Drawables.a_balloon20, Drawables.a_balloon21, Drawables.a_balloon22, Drawables.a_balloon23, Drawables.a_balloon24, Drawables.a_balloon25, Drawables.a_balloon26, Drawables.a_balloon27, Drawables.a_balloon28, Drawables.a_balloon29, Drawables.a_balloon30, Drawables.a_balloon31, Drawables.a_balloon32, Drawables.a_balloon33, Drawables.a_balloon34, Drawables.a_balloon35, Drawables.a_balloon36, Drawables.a_balloon37, Drawables.a_balloon38};
    private final Integer[] beardIds = {Drawables.a_beard01, Drawables.a_beard02, Drawables.a_beard03, Drawables.a_beard04, Drawables.a_beard05, Drawables.a_beard06, Drawables.a_beard07, Drawables.a_beard08, Drawables.a_beard09, Drawables.a_beard10, Drawables.a_beard11, Drawables.a_beard12, Drawables.a_beard13, Drawables.a_beard14, Drawables.a_beard15, Drawables.a_beard16, Drawables.a_beard17, Drawables.a_beard18, Drawables.a_beard18, Drawables.a_beard20, Drawables.a_beard21, Drawables.a_beard22, Drawables.a_beard23, Drawables.a_beard24, Drawables.a_beard25, Drawables.a_beard26, Drawables.a_beard27, Drawables.a_beard28, Drawables.a_beard29, Drawables.a_beard30, Drawables.a_beard31, Drawables.a_beard32, Drawables.a_beard33, Drawables.a_beard34, Drawables.a_beard35, Drawables.a_beard36, Drawables.a_beard37, Drawables.a_beard38, Drawables.a_beard39, Drawables.a_beard40, Drawables.a_beard41, Drawables.a_beard42, Drawables.a_beard43, Drawables.a_beard44, Drawables.a_beard45};
    private final Integer[] butterflyIds = {Drawables.a_butterfly01, Drawables.a_butterfly02, Drawables.a_butterfly03, Drawables.a_butterfly04, Drawables.a_butterfly05, Drawables.a_butterfly06, Drawables.a_butterfly07, Drawables.a_butterfly08, Drawables.a_butterfly09, Drawables.a_butterfly10, Drawables.a_butterfly11, Drawables.a_butterfly12, Drawables.a_butterfly13, Drawables.a_butterfly14, Drawables.a_butterfly15, Drawables.a_butterfly16, Drawables.a_butterfly17, Drawables.a_butterfly18, Drawables.a_butterfly18, Drawables.a_butterfly20, Drawables.a_butterfly21, Drawables.a_butterfly22, Drawables.a_butterfly23, Drawables.a_butterfly24, Drawables.a_butterfly25, Drawables.a_butterfly26, Drawables.a_butterfly27, Drawables.a_butterfly28, Drawables.a_butterfly29, Drawables.a_butterfly30, Drawables.a_butterfly31, Drawables.a_butterfly32, Drawables.a_butterfly33, Drawables.a_butterfly34, Drawables.a_butterfly35, Drawables.a_butterfly36, Drawables.a_butterfly37, Drawables.a_butterfly38, Drawables.a_butterfly39, Drawables.a_butterfly40, Drawables.a_butterfly41, Drawables.a_butterfly42, Drawables.a_butterfly43, Drawables.a_butterfly44, Drawables.a_butterfly45, Drawables.a_butterfly46, Drawables.a_butterfly47, Drawables.a_butterfly48, Drawables.a_butterfly49};
    private final Integer[] candleIds = {Drawables.a_candle01, Drawables.a_candle02, Drawables.a_candle03, Drawables.a_candle04, Drawables.a_candle05, Drawables.a_candle06, Drawables.a_candle07, Drawables.a_candle08, Drawables.a_candle09, Drawables.a_candle10, Drawables.a_candle11, Drawables.a_candle12, Drawables.a_candle13, Drawables.a_candle14, Drawables.a_candle15, Drawables.a_candle16, Drawables.a_candle17, Drawables.a_candle18, Drawables.a_candle18, Drawables.a_candle20, Drawables.a_candle21, Drawables.a_candle22, Drawables.a_candle23, Drawables.a_candle24};
    private final Integer[] christmasIds = {Drawables.a_christmas01, Drawables.a_christmas02, Drawables.a_christmas03, Drawables.a_christmas04, Drawables.a_christmas05, Drawables.a_christmas06, Drawables.a_christmas07, Drawables.a_christmas08, Drawables.a_christmas09, Drawables.a_christmas10, Drawables.a_christmas11, Drawables.a_christmas12, Drawables.a_christmas13, Drawables.a_christmas14, Drawables.a_christmas15, Drawables.a_christmas16, Drawables.a_christmas17, Drawables.a_christmas18, Drawables.a_christmas18, Drawables.a_christmas20, Drawables.a_christmas21, Drawables.a_christmas22, Drawables.a_christmas23, Drawables.a_christmas24, Drawables.a_christmas25, Drawables.a_christmas26, Drawables.a_christmas27};
    private final Integer[] clothesIds = {Drawables.a_clothes01, Drawables.a_clothes02};
    private final Integer[] earIds = {Drawables.a_ears01, Drawables.a_ears02, Drawables.a_ears03, Drawables.a_ears04, Drawables.a_ears05, Drawables.a_ears06};
    private final Integer[] ePartIds = {Drawables.a_e01, Drawables.a_e02, Drawables.a_e03, Drawables.a_e04, Drawables.a_e05, Drawables.a_e06, Drawables.a_e07, Drawables.a_e08, Drawables.a_e09, Drawables.a_e10, Drawables.a_e11, Drawables.a_e12};
    private final Integer[] eyesIds = {Drawables.a_eyes01, Drawables.a_eyes02, Drawables.a_eyes03, Drawables.a_eyes04, Drawables.a_eyes05, Drawables.a_eyes06, Drawables.a_eyes07, Drawables.a_eyes08, Drawables.a_eyes09, Drawables.a_eyes10, Drawables.a_eyes11, Drawables.a_eyes12, Drawables.a_eyes13, Drawables.a_eyes14, Drawables.a_eyes15, Drawables.a_eyes16, Drawables.a_eyes17, Drawables.a_eyes18, Drawables.a_eyes18, Drawables.a_eyes20, Drawables.a_eyes21, Drawables.a_eyes22, Drawables.a_eyes23, Drawables.a_eyes24, Drawables.a_eyes25, Drawables.a_eyes26, Drawables.a_eyes27};
    private final Integer[] fingerIds = {Drawables.a_finger01, Drawables.a_finger02};
    private final Integer[] flowerIds = {Drawables.a_flower01, Drawables.a_flower02, Drawables.a_flower03, Drawables.a_flower04, Drawables.a_flower05, Drawables.a_flower06, Drawables.a_flower07, Drawables.a_flower08, Drawables.a_flower09, Drawables.a_flower10, Drawables.a_flower11, Drawables.a_flower12, Drawables.a_flower13, Drawables.a_flower14, Drawables.a_flower15, Drawables.a_flower16, Drawables.a_flower17, Drawables.a_flower18, Drawables.a_flower18, Drawables.a_flower20, Drawables.a_flower21, Drawables.a_flower22, Drawables.a_flower23, Drawables.a_flower24, Drawables.a_flower25, Drawables.a_flower26, Drawables.a_flower27, Drawables.a_flower28, Drawables.a_flower29, Drawables.a_flower30, Drawables.a_flower31, Drawables.a_flower32, Drawables.a_flower33, Drawables.a_flower34, Drawables.a_flower35, Drawables.a_flower36, Drawables.a_flower37, Drawables.a_flower38, Drawables.a_flower39, Drawables.a_flower40, Drawables.a_flower41, Drawables.a_flower42, Drawables.a_flower43, Drawables.a_flower44, Drawables.a_flower45, Drawables.a_flower46, Drawables.a_flower47, Drawables.a_flower48, Drawables.a_flower49};
    private final Integer[] giftIds = {Drawables.a_gift01, Drawables.a_gift02, Drawables.a_gift03, Drawables.a_gift04, Drawables.a_gift05, Drawables.a_gift06, Drawables.a_gift07, Drawables.a_gift08, Drawables.a_gift09, Drawables.a_gift10, Drawables.a_gift11, Drawables.a_gift12, Drawables.a_gift13, Drawables.a_gift14, Drawables.a_gift15, Drawables.a_gift16, Drawables.a_gift17, Drawables.a_gift18, Drawables.a_gift18, Drawables.a_gift20, Drawables.a_gift21, Drawables.a_gift22, Drawables.a_gift23, Drawables.a_gift24, Drawables.a_gift25, Drawables.a_gift26, Drawables.a_gift27, Drawables.a_gift28, Drawables.a_gift29, Drawables.a_gift30, Drawables.a_gift31, Drawables.a_gift32, Drawables.a_gift33, Drawables.a_gift34};
    private final Integer[] glassesIds = {Drawables.a_glasses01, Drawables.a_glasses02, Drawables.a_glasses03, Drawables.a_glasses04, Drawables.a_glasses05, Drawables.a_glasses06, Drawables.a_glasses07, Drawables.a_glasses08, Drawables.a_glasses09, Drawables.a_glasses10, Drawables.a_glasses11, Drawables.a_glasses12, Drawables.a_glasses13, Drawables.a_glasses14, Drawables.a_glasses15, Drawables.a_glasses16, Drawables.a_glasses17, Drawables.a_glasses18, Drawables.a_glasses18, Drawables.a_glasses20, Drawables.a_glasses21, Drawables.a_glasses22, Drawables.a_glasses23, Drawables.a_glasses24, Drawables.a_glasses25, Drawables.a_glasses26, Drawables.a_glasses27, Drawables.a_glasses28, Drawables.a_glasses29, Drawables.a_glasses30, Drawables.a_glasses31, Drawables.a_glasses32, Drawables.a_glasses33, Drawables.a_glasses34, Drawables.a_glasses35, Drawables.a_glasses36, Drawables.a_glasses37, Drawables.a_glasses38, Drawables.a_glasses39, Drawables.a_glasses40, Drawables.a_glasses41, Drawables.a_glasses42, Drawables.a_glasses43, Drawables.a_glasses44, Drawables.a_glasses45, Drawables.a_glasses46, Drawables.a_glasses47, Drawables.a_glasses48, Drawables.a_glasses49, Drawables.a_glasses50, Drawables.a_glasses51};
    private final Integer[] hairIds = {Drawables.a_hair01, Drawables.a_hair02, Drawables.a_hair03, Drawables.a_hair04, Drawables.a_hair05, Drawables.a_hair06, Drawables.a_hair07, Drawables.a_hair08, Drawables.a_hair09, Drawables.a_hair10, Drawables.a_hair11, Drawables.a_hair12, Drawables.a_hair13, Drawables.a_hair14, Drawables.a_hair15, Drawables.a_hair16, Drawables.a_hair17, Drawables.a_hair18, Drawables.a_hair18, Drawables.a_hair20, Drawables.a_hair21, Drawables.a_hair22, Drawables.a_hair23, Drawables.a_hair24, Drawables.a_hair25, Drawables.a_hair26, Drawables.a_hair27, Drawables.a_hair28, Drawables.a_hair29, Drawables.a_hair30, Drawables.a_hair31, Drawables.a_hair32, Drawables.a_hair33, Drawables.a_hair34, Drawables.a_hair35, Drawables.a_hair36, Drawables.a_hair37, Drawables.a_hair38, Drawables.a_hair39, Drawables.a_hair40, Drawables.a_hair41, Drawables.a_hair42, Drawables.a_hair43, Drawables.a_hair44, Drawables.a_hair45, Drawables.a_hair46, Drawables.a_hair47, Drawables.a_hair48, Drawables.a_hair49, Drawables.a_hair50, Drawables.a_hair51, Drawables.a_hair52, Drawables.a_hair53, Drawables.a_hair54, Drawables.a_hair55, Drawables.a_hair56, Drawables.a_hair57, Drawables.a_hair58, Drawables.a_hair59, Drawables.a_hair60, Drawables.a_hair61, Drawables.a_hair62, Drawables.a_hair63, Drawables.a_hair64};
    private final Integer[] hatIds = {Drawables.a_hat01, Drawables.a_hat02, Drawables.a_hat03, Drawables.a_hat04, Drawables.a_hat05, Drawables.a_hat06, Drawables.a_hat07, Drawables.a_hat08, Drawables.a_hat09, Drawables.a_hat10, Drawables.a_hat11, Drawables.a_hat12, Drawables.a_hat13, Drawables.a_hat14, Drawables.a_hat15, Drawables.a_hat16, Drawables.a_hat17, Drawables.a_hat18, Drawables.a_hat18, Drawables.a_hat20, Drawables.a_hat21, Drawables.a_hat22, Drawables.a_hat23, Drawables.a_hat24, Drawables.a_hat25, Drawables.a_hat26, Drawables.a_hat27, Drawables.a_hat28, Drawables.a_hat29, Drawables.a_hat30, Drawables.a_hat31, Drawables.a_hat32, Drawables.a_hat33, Drawables.a_hat34, Drawables.a_hat35, Drawables.a_hat36, Drawables.a_hat37, Drawables.a_hat38, Drawables.a_hat39, Drawables.a_hat40, Drawables.a_hat41, Drawables.a_hat42, Drawables.a_hat43, Drawables.a_hat44, Drawables.a_hat45, Drawables.a_hat46, Drawables.a_hat47};
    private final Integer[] heartIds = {Drawables.a_heart01, Drawables.a_heart02, Drawables.a_heart03, Drawables.a_heart04, Drawables.a_heart05, Drawables.a_heart06, Drawables.a_heart07, Drawables.a_heart08, Drawables.a_heart09, Drawables.a_heart10, Drawables.a_heart11, Drawables.a_heart12, Drawables.a_heart13, Drawables.a_heart14, Drawables.a_heart15, Drawables.a_heart16, Drawables.a_heart17, Drawables.a_heart18, Drawables.a_heart18, Drawables.a_heart20, Drawables.a_heart21, Drawables.a_heart22, Drawables.a_heart23, Drawables.a_heart24, Drawables.a_heart25, Drawables.a_heart26, Drawables.a_heart27, Drawables.a_heart28, Drawables.a_heart29, Drawables.a_heart30, Drawables.a_heart31, Drawables.a_heart32, Drawables.a_heart33, Drawables.a_heart34, Drawables.a_heart35, Drawables.a_heart36, Drawables.a_heart37, Drawables.a_heart38, Drawables.a_heart39, Drawables.a_heart40, Drawables.a_heart41, Drawables.a_heart42, Drawables.a_heart43, Drawables.a_heart44, Drawables.a_heart45, Drawables.a_heart46, Drawables.a_heart47, Drawables.a_heart48, Drawables.a_heart49};
    private final Integer[] helmetIds = {Drawables.a_helmet01, Drawables.a_helmet02, Drawables.a_helmet03, Drawables.a_helmet04, Drawables.a_helmet05, Drawables.a_helmet06, Drawables.a_helmet07, Drawables.a_helmet08, Drawables.a_helmet09, Drawables.a_helmet10, Drawables.a_helmet11, Drawables.a_helmet12, Drawables.a_helmet13, Drawables.a_helmet14, Drawables.a_helmet15, Drawables.a_helmet16, Drawables.a_helmet17, Drawables.a_helmet18};
    private final Integer[] loopIds = {Drawables.a_loop01, Drawables.a_loop02, Drawables.a_loop03, Drawables.a_loop04, Drawables.a_loop05, Drawables.a_loop06, Drawables.a_loop07, Drawables.a_loop08, Drawables.a_loop09, Drawables.a_loop10, Drawables.a_loop11, Drawables.a_loop12, Drawables.a_loop13, Drawables.a_loop14, Drawables.a_loop15, Drawables.a_loop16, Drawables.a_loop17, Drawables.a_loop18, Drawables.a_loop18, Drawables.a_loop20, Drawables.a_loop21, Drawables.a_loop22};
    private final Integer[] loveIds = {Drawables.a_love01, Drawables.a_love02, Drawables.a_love03, Drawables.a_love04, Drawables.a_love05, Drawables.a_love06, Drawables.a_love07, Drawables.a_love08, Drawables.a_love09, Drawables.a_love10, Drawables.a_love11, Drawables.a_love12, Drawables.a_love13, Drawables.a_love14, Drawables.a_love15, Drawables.a_love16, Drawables.a_love17, Drawables.a_love18, Drawables.a_love18, Drawables.a_love20, Drawables.a_love21, Drawables.a_love22, Drawables.a_love23, Drawables.a_love24, Drawables.a_love25, Drawables.a_love26, Drawables.a_love27};
    private final Integer[] mouthIds = {Drawables.a_mouth01, Drawables.a_mouth02, Drawables.a_mouth03, Drawables.a_mouth04, Drawables.a_mouth05, Drawables.a_mouth06, Drawables.a_mouth07, Drawables.a_mouth08, Drawables.a_mouth09, Drawables.a_mouth10, Drawables.a_mouth11, Drawables.a_mouth12, Drawables.a_mouth13, Drawables.a_mouth14, Drawables.a_mouth15, Drawables.a_mouth16, Drawables.a_mouth17, Drawables.a_mouth18, Drawables.a_mouth18, Drawables.a_mouth20, Drawables.a_mouth21, Drawables.a_mouth22, Drawables.a_mouth23, Drawables.a_mouth24, Drawables.a_mouth25, Drawables.a_mouth26, Drawables.a_mouth27, Drawables.a_mouth28, Drawables.a_mouth29, Drawables.a_mouth30, Drawables.a_mouth31, Drawables.a_mouth32, Drawables.a_mouth33, Drawables.a_mouth34, Drawables.a_mouth35, Drawables.a_mouth36, Drawables.a_mouth37, Drawables.a_mouth38, Drawables.a_mouth39, Drawables.a_mouth40, Drawables.a_mouth41, Drawables.a_mouth42, Drawables.a_mouth43, Drawables.a_mouth44, Drawables.a_mouth45, Drawables.a_mouth46, Drawables.a_mouth47};
    private final Integer[] noseIds = {Drawables.a_nose01, Drawables.a_nose02};
    private final Integer[] ringIds = {Drawables.a_ring01, Drawables.a_ring02, Drawables.a_ring03, Drawables.a_ring04, Drawables.a_ring05, Drawables.a_ring06, Drawables.a_ring07, Drawables.a_ring08, Drawables.a_ring09, Drawables.a_ring10, Drawables.a_ring11, Drawables.a_ring12};
    private final Integer[] starIds = {Drawables.a_star01, Drawables.a_star02, Drawables.a_star03, Drawables.a_star04, Drawables.a_star05, Drawables.a_star06, Drawables.a_star07, Drawables.a_star08, Drawables.a_star09, Drawables.a_star10};
    private final Integer[] tattooIds = {Drawables.a_tatoo01, Drawables.a_tatoo02, Drawables.a_tatoo03, Drawables.a_tatoo04, Drawables.a_tatoo05, Drawables.a_tatoo06, Drawables.a_tatoo07, Drawables.a_tatoo08, Drawables.a_tatoo09, Drawables.a_tatoo10, Drawables.a_tatoo11, Drawables.a_tatoo12, Drawables.a_tatoo13, Drawables.a_tatoo14, Drawables.a_tatoo15, Drawables.a_tatoo16, Drawables.a_tatoo17, Drawables.a_tatoo18};
    private final Integer[] whiskerIds = {Drawables.a_w01, Drawables.a_w02, Drawables.a_w03, Drawables.a_w04, Drawables.a_w05};

    /**
     * Used for resources (entry names, bitmap decoding) and to build the inflater.
     */
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Built once and shared by every cell, so all grid images load with the same stub, scaling and
     * bitmap settings.
     */
    private final DisplayImageOptions displayOptions;

    /**
     * Always points at one of the category arrays above and is never null. Only the constructor
     * and setAccessoriesType assign it.
     */
    private Integer[] currentIds;

    /**
     * Starts on the hair category, the same array that type 16 selects in setAccessoriesType.
     */
    public AccessoryAdapter(Context context) {
        // The log tag is "ImageAdapter", not the class name, so filter crash logs by that string.
        Crashlytics.log(Log.DEBUG, "ImageAdapter", "ImageAdapter");
        this.context = context;
        this.currentIds = hairIds;
        this.inflater = LayoutInflater.from(this.context);

        // RGB_565 stores 2 bytes per pixel with no alpha channel. A 256 x 256 bitmap takes 131,072
        // bytes instead of 262,144 as ARGB_8888. The a, b and c calls take the stub, empty and
        // error drawables in that order.
        displayOptions = new DisplayImageOptions.Builder()
                .a(Drawables.ic_stub)
                .b(Drawables.ic_empty)
                .c(Drawables.ic_error)
                .b(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .c(true)
                .d(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

    }

    @Override
    public int getCount() {
        // The count follows the selected category. For example, it is 2 after type 25 and 64 for
        // hair.
        return currentIds.length;
    }

    /**
     * Each call logs the entry name, sends an "Accessories" analytics event and decodes a new
     * bitmap. Calling it only to inspect an item still counts as a pick. A position outside the
     * current array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public Object getItem(int position) {
        // getResourceEntryName throws Resources.NotFoundException if the id no longer names a
        // resource. The event below then never fires.
        Crashlytics.log(Log.DEBUG, "ImageAdapter", "getItem: " + context.getResources().getResourceEntryName(currentIds[position]));
        Answers.getInstance().logCustom(new CustomEvent("Accessories")
                .putCustomAttribute("Accessory", context.getResources().getResourceEntryName(currentIds[position])));
        // Decodes synchronously on the calling thread, requesting 256 x 256. It does not reuse the
        // image the grid loaded, so each call costs a fresh decode.
        return ImageUtils.decodeSampledBitmapFromResource(context.getResources(), currentIds[position], 256, 256);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so ids cannot tell items apart. Callers must identify an
        // accessory by its position.
        return 0;
    }

    /**
     * Uses the view-holder pattern. A recycled cell keeps its holder in the tag, so findViewById
     * runs only when a cell is first inflated.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing parent with false picks up the grid's layout params without attaching the
            // view. The grid adds the returned view itself.
            convertView = inflater.inflate(Layouts.item_grid_accessory, parent, false);
            holder = new ViewHolder();
            // Checked only when assertions are enabled. Otherwise a null view would fail at the
            // next findViewById instead.
            assert convertView != null;
            holder.imageView = (ImageView) convertView.findViewById(ViewIds.image);
            holder.progressBar = (ProgressBar) convertView.findViewById(ViewIds.progress);
            convertView.setTag(holder);
        } else {
            // Only views inflated by this adapter carry a ViewHolder tag. A foreign convertView
            // would fail this cast.
            holder = (ViewHolder) convertView.getTag();
        }

        ImageLoader.getInstance().displayImage("drawable://" + currentIds[position], holder.imageView, displayOptions, new AccessoryLoadListener(this, holder), new AccessoryProgressListener(this, holder));

        return convertView;
    }

    /**
     * Maps a category number to its array. Numbers outside 0..25 leave the current selection
     * unchanged. The method does not call notifyDataSetChanged, so a grid shows the new category
     * only once that is called.
     */
    public void setAccessoriesType(int type) {
        Crashlytics.log(Log.DEBUG, "ImageAdapter", "setAccessoriesType");

        // The numbering is a fixed contract with callers and does not follow the field order.
        // Renumbering a case changes which category each caller's number selects.
        switch (type) {
            case 0:
                currentIds = ePartIds;
                break;
            case 1:
                currentIds = whiskerIds;
                break;
            case 2:
                currentIds = ringIds;
                break;
            case 3:
                currentIds = animalIds;
                break;
            case 4:
                currentIds = beardIds;
                break;
            case 5:
                currentIds = mouthIds;
                break;
            case 6:
                currentIds = helmetIds;
                break;
            case 7:
                currentIds = heartIds;
                break;
            case 8:
                currentIds = starIds;
                break;
            case 9:
                currentIds = flowerIds;
                break;
            case 10:
                currentIds = glassesIds;
                break;
            case 11:
                currentIds = loopIds;
                break;
            case 12:
                currentIds = loveIds;
                break;
            case 13:
                currentIds = noseIds;
                break;
            case 14:
                currentIds = eyesIds;
                break;
            case 15:
                currentIds = earIds;
                break;
            case 16:
                currentIds = hairIds;
                break;
            case 17:
                currentIds = clothesIds;
                break;
            case 18:
                currentIds = hatIds;
                break;
            case 19:
                currentIds = tattooIds;
                break;
            case 20:
                currentIds = balloonIds;
                break;
            case 21:
                currentIds = butterflyIds;
                break;
            case 22:
                currentIds = candleIds;
                break;
            case 23:
                currentIds = christmasIds;
                break;
            case 24:
                currentIds = giftIds;
                break;
            case 25:
                currentIds = fingerIds;
                break;
        }
    }
}
