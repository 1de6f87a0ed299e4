/*
 * Shows a list of channels and returns the tapped one to the screen that started this activity.
 * Each of the ten channel rows puts its fixed channel name under the extra key label, sets
 * RESULT_OK and finishes. img_back finishes without setting a result.
 */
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

@Route(path = "/app/selectchannel")
public class SelectChannelActivity extends BaseActivity {

    /**
     * tv_title is the only view kept as a field; the rows are used only as click sources.
     */
    @BindView(R.id.tv_title) public TextView tv_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(R.layout.activity_select_channel);
        setStatusBarLight(true);
        ButterKnife.bind(this);
        tv_title.setText("选择频道");
    }
       /**
        * Every id listed here is wired to onClick by the binding class; a case whose id is missing
        * from this list would never run.
        */
       @OnClick({R.id.img_back,R.id.ll_ex,R.id.ll_secretlove,R.id.ll_despress,R.id.ll_sad,R.id.ll_annoyance,R.id.ll_love,
               R.id.ll_complain,R.id.ll_secret,R.id.ll_lonely,R.id.ll_happy})
       public void onClick(View v){

           // Any id without a case passes through the switch and does nothing.
           switch (v.getId()){
               // No setResult happens on this path, so the caller gets RESULT_CANCELED and no
               // label.
               case R.id.img_back:
                   finish();
                   break;
               // Each row case below follows the same three steps, and only the label text
               // changes; a caller reading label must expect one of these ten strings.
               case R.id.ll_ex:
                   Intent intent1 = new Intent();        //创建Intent对象带回所选频道
                   intent1.putExtra("label", "前任");  //储存频道名称
                   setResult(RESULT_OK, intent1);    //返回结果和数据
                   // setResult comes before finish so the result is in place when the activity
                   // closes and is delivered.
                   finish();
                   break;
               case R.id.ll_secretlove:
                   Intent intent2 = new Intent();        //创建Intent对象带回所选频道
                   intent2.putExtra("label", "暗恋");  //储存频道名称
                   setResult(RESULT_OK, intent2);    //返回结果和数据
                   finish();
                   break;
               case R.id.ll_despress:
                   Intent intent3 = new Intent();        //创建Intent对象带回所选频道
                   intent3.putExtra("label", "抑郁");  //储存频道名称
                   setResult(RESULT_OK, intent3);    //返回结果和数据
                   finish();
                   break;
               case R.id.ll_sad:
                   Intent intent4 = new Intent();        //创建Intent对象带回所选频道
                   intent4.putExtra("label", "丧");  //储存频道名称
                   setResult(RESULT_OK, intent4);    //返回结果和数据
                   finish();
                   break;
               case R.id.ll_annoyance:
                   Intent intent5 = new Intent();        //创建Intent对象带回所选频道
                   intent5.putExtra("label", "烦恼");  //储存频道名称
                   setResult(RESULT_OK, intent5);    //返回结果和数据
                   finish();
                   break;
               case R.id.ll_love:
                   Intent intent6 = new Intent();        //创建Intent对象带回所选频道
                   intent6.putExtra("label", "恋爱");  //储存频道名称
                   setResult(RESULT_OK, intent6);    //返回结果和数据
                   finish();
                   break;
               case R.id.ll_complain:
                   Intent intent7 = new Intent();        //创建Intent对象带回所选频道
                   intent7.putExtra("label", "吐槽");  //储存频道名称
                   setResult(RESULT_OK, intent7);    //返回结果和数据
                   finish();
                   break;
               case R.id.ll_secret:
                   Intent intent8 = new Intent();        //创建Intent对象带回所选频道
                   intent8.putExtra("label", "秘密");  //储存频道名称
                   setResult(RESULT_OK, intent8);    //返回结果和数据
                   finish();
                   break;
               case R.id.ll_lonely:
                   Intent intent9 = new Intent();        //创建Intent对象带回所选频道
                   intent9.putExtra("label", "孤独");  //储存频道名称
                   setResult(RESULT_OK, intent9);    //返回结果和数据
                   finish();
                   break;
               // Adding a channel needs a row in the layout, its id in the @OnClick list and a
               // case here.
               case R.id.ll_happy:
                   Intent intent10 = new Intent();        //创建Intent对象带回所选频道
                   intent10.putExtra("label", "开心");  //储存频道名称
                   setResult(RESULT_OK, intent10);    //返回结果和数据
                   finish();
                   break;
           }

       }
}
