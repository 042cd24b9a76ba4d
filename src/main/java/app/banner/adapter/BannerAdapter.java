/*
 * Supplies the pages of a banner carousel, one for each banner in the presenter's list. Each page
 * is inflated, its image is loaded from the banner's picture URL, and a tap hands that page's
 * banner to the presenter. getCount reads the size of the presenter's list, so setBanners must be
 * given a non-null list before the pager asks for pages. instantiateItem returns the page view
 * itself, which is why isViewFromObject can match by identity.
 */
package app.banner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.banner.presenter.BannerPresenter;
import app.image.ImageLoader;
import app.res.drawable.DrawableIds;
import app.res.anim.Layout;
import app.res.drawable.ViewIds;

import com.sz.ucar.framework.image.ImageRequest;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;

public class BannerAdapter extends PagerAdapter {

	private Context context;
	private ImageView bannerImage;
	private BannerPresenter presenter;

	public  BannerAdapter(Context context, BannerPresenter presenter){
		this.context = context;
		this.presenter = presenter;
	}

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
		// The object is the view that instantiateItem returned, so it can be removed from the
		// container directly.
		container. removeView((View)object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
    	View view = LayoutInflater.from(context).inflate(Layout.biz_banner_item_layout,null);
    	bannerImage = (ImageView) view.findViewById(ViewIds.banner_image);

		bannerImage.setOnClickListener(new View.OnClickListener() {
			/**
			 * {@inheritDoc}
			 * @aop
			 */
			@Override
			public void onClick(View v) {
				// The list is checked again when the tap happens, because the presenter's list may
				// have been replaced after this page was built.
				if (presenter!=null && presenter.getBanners()!=null && !presenter.getBanners().isEmpty()){
					presenter.onBannerClick(presenter.getBanners().get(position));
				}
			}
		});
		//用于添加轮播图图片
		ImageRequest request = ImageLoader.load(presenter.getBanners().get(position).getPictureUrl());
		// The same drawable covers both the loading state and a failed load.
		request.placeholder(DrawableIds.biz_banner_default_place_holder);
		request.error(DrawableIds.biz_banner_default_place_holder);
		request.into(context,bannerImage);

    	// The page must be in the container before it is returned, or the pager has nothing to
    	// show for this position.
    	container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return presenter.getBanners().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    
    
}
