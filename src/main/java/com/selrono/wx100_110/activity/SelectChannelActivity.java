package com.selrono.wx100_110.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_.BaseActivity;

/**
 * Started for a result. Each channel row returns RESULT_OK with the channel name in the "label"
 * extra, then closes.
 */
@Route(path = "/app/selectchannel")
public class SelectChannelActivity extends BaseActivity {

    @BindView(R.id.tv_title) public TextView tv_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_channel);
        setStatusBarLight(true);
        ButterKnife.bind(this);
        tv_title.setText("选择频道");
    }
       /**
        * Every id listed here needs its own case in the switch. A listed id with no case is
        * ignored without any message.
        */
       @OnClick({R.id.img_back,R.id.ll_ex,R.id.ll_secretlove,R.id.ll_despress,R.id.ll_sad,R.id.ll_annoyance,R.id.ll_love,
               R.id.ll_complain,R.id.ll_secret,R.id.ll_lonely,R.id.ll_happy})
       public void onClick(View v){

           switch (v.getId()){
               // Back sets no result, so the caller gets RESULT_CANCELED with no data.
               case R.id.img_back:
                   finish();
                   break;
               case R.id.ll_ex:
                   // The returned label is the display text itself, so callers receive exactly
                   // these strings.
                   Intent mInteger1 = new Intent();        //创建Intent对象带回所选频道
                   mInteger1.putExtra("label", "前任");  //储存频道名称
                   setResult(RESULT_OK, mInteger1);    //返回结果和数据
                   finish();
                   break;
               case R.id.ll_secretlove:
                   Intent mInteger2 = new Intent();        //创建Intent对象带回所选频道
                   mInteger2.putExtra("label", "暗恋");  //储存频道名称
                   setResult(RESULT_OK, mInteger2);    //返回结果和数据
                   finish();
                   break;
               case R.id.ll_despress:
                   Intent mInteger3 = new Intent();        //创建Intent对象带回所选频道
                   mInteger3.putExtra("label", "抑郁");  //储存频道名称
                   setResult(RESULT_OK, mInteger3);    //返回结果和数据
                   finish();
                   break;
               case R.id.ll_sad:
                   Intent mInteger4 = new Intent();        //创建Intent对象带回所选频道
                   mInteger4.putExtra("label", "丧");  //储存频道名称
                   setResult(RESULT_OK, mInteger4);    //返回结果和数据
                   finish();
                   break;
               case R.id.ll_annoyance:
                   Intent mInteger5 = new Intent();        //创建Intent对象带回所选频道
                   mInteger5.putExtra("label", "烦恼");  //储存频道名称
                   setResult(RESULT_OK, mInteger5);    //返回结果和数据
                   finish();
                   break;
               case R.id.ll_love:
                   Intent mInteger6 = new Intent();        //创建Intent对象带回所选频道
                   mInteger6.putExtra("label", "恋爱");  //储存频道名称
                   setResult(RESULT_OK, mInteger6);    //返回结果和数据
                   finish();
                   break;
               case R.id.ll_complain:
                   Intent mInteger7 = new Intent();        //创建Intent对象带回所选频道
                   mInteger7.putExtra("label", "吐槽");  //储存频道名称
                   setResult(RESULT_OK, mInteger7);    //返回结果和数据
                   finish();
                   break;
               case R.id.ll_secret:
                   Intent mInteger8 = new Intent();        //创建Intent对象带回所选频道
                   mInteger8.putExtra("label", "秘密");  //储存频道名称
                   setResult(RESULT_OK, mInteger8);    //返回结果和数据
                   finish();
                   break;
               case R.id.ll_lonely:
                   Intent mInteger9 = new Intent();        //创建Intent对象带回所选频道
                   mInteger9.putExtra("label", "孤独");  //储存频道名称
                   setResult(RESULT_OK, mInteger9);    //返回结果和数据
                   finish();
                   break;
               case R.id.ll_happy:
                   Intent mInteger10 = new Intent();        //创建Intent对象带回所选频道
                   mInteger10.putExtra("label", "开心");  //储存频道名称
                   setResult(RESULT_OK, mInteger10);    //返回结果和数据
                   finish();
                   break;
           }

       }
}
