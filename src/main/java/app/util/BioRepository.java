/*
 * Holds shared static lists of sample profile lines and topic tags that are filled in code. The
 * lists stay empty until loadBios() and loadTopics() run. Because they are public and mutable, any
 * caller can read or change them in place.
 */
package app.util;

import java.util.ArrayList;

public class BioRepository {
    public static ArrayList<String> maleBios = new ArrayList<String>();
    public static ArrayList<String> femaleBios = new ArrayList<String>();
    public static ArrayList<String> topicTags = new ArrayList<String>();

    public static void loadBios() {
        // Clearing first means repeated calls still leave exactly 15 entries in each list.
        maleBios.clear();
        femaleBios.clear();
        maleBios.add("身高180cm，体重191，偏胖，希望得到小姐姐们的垂青，找我");
        maleBios.add("身高171，体重105，偏瘦，喜欢打王者，小姐姐来开黑呀");
        maleBios.add("身高177，体重141，体重正常，运动boy");
        maleBios.add("身高165，体重122，体重正常，找个聊得来的小姐姐");
        maleBios.add("身高192，体重176，体重正常，喜欢打球，喜欢的打球约起来啊！");
        maleBios.add("身高181，体重130，偏瘦，处对象有点声控");
        maleBios.add("身高179，体重140，偏瘦，叫我寸头小哥哥！");
        maleBios.add("身高174，体重169，偏胖，喜欢你就来");
        maleBios.add("身高188，体重160，体重正常，请多指教");
        maleBios.add("身高163，体重95，偏瘦，新人报道，欢迎骚扰~");
        maleBios.add("身高176，体重131，偏瘦，妹妹在吗有个恋爱想和你谈一下");
        maleBios.add("身高169，体重130，体重正常，只望你，简单，真实，温婉");
        maleBios.add("身高178，体重146，体重正常，足球少年在此");
        maleBios.add("身高160，体重133，偏胖，肥宅一个哈哈哈哈哈！");
        maleBios.add("身高183，体重151，体重正常，喜欢唱、跳、rap、篮球~");
        // femaleBios gets the same count as maleBios, so after loadBios an index below 15 is valid
        // in either list.
        femaleBios.add("身高160，体重96，体重正常，有没有小哥哥带我玩王者啊！");
        femaleBios.add("身高155，体重80，偏瘦，一枚小可爱呀~");
        femaleBios.add("身高177，体重110，偏瘦，谈恋爱太难了找个比我高的小哥哥呀！！！");
        femaleBios.add("身高165，体重108，体重正常，积极努力生活吧");
        femaleBios.add("身高157，体重88，偏瘦，叫我小仙女~");
        femaleBios.add("身高168，体重120，体重正常，喜欢健身的小伙伴滴滴我啊");
        femaleBios.add("身高163，体重90，偏瘦，喜欢猫呀，有没有小哥哥一起撸猫呀");
        femaleBios.add("身高151，体重77，偏瘦，可盐可甜！恋爱找我~");
        femaleBios.add("身高171，体重105，偏瘦，略略略，仙女是不用吃饭的");
        femaleBios.add("身高169，体重113，体重正常，有没有180的小哥哥吖");
        femaleBios.add("身高158，体重90，偏瘦，小哥哥一起吃鸡呀");
        femaleBios.add("身高174，体重126，体重正常，一定要做一个被放在心尖上的人");
        femaleBios.add("身高160，体重89，偏瘦，只要哥哥长得好，一句在吗我就倒~");
        femaleBios.add("身高156，体重90，体重正常，帅哥赶快找我谈恋爱！！！！");
        femaleBios.add("身高166，体重103，偏瘦，其实我的照片都是P的");

    }

    public static void loadTopics() {
        // Appends ten tags, each beginning with '#', to whatever topicTags already holds.
        topicTags.add("#丧");
        topicTags.add("#恋爱");
        topicTags.add("#吐槽");
        topicTags.add("#秘密");
        topicTags.add("#孤独");
        topicTags.add("#开心");
        topicTags.add("#烦恼");
        topicTags.add("#抑郁");
        topicTags.add("#暗恋");
        topicTags.add("#前任");
    }

}
