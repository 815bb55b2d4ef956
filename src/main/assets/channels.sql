CREATE TABLE recipe_table (title TEXT, category TEXT, channel_url TEXT, icon_url TEXT, video_url TEXT);
INSERT INTO recipe_table VALUES ('Comedy Corner', 'Comedy', 'https://www.youtube.com/channel/comedy-corner', 'file:///android_asset/icon.png', 'cc0001');
INSERT INTO recipe_table VALUES ('Stage Laughs', 'Comedy', 'https://www.youtube.com/channel/stage-laughs', 'file:///android_asset/icon.png', '');
INSERT INTO recipe_table VALUES ('Home Kitchen', 'Cooking', 'https://www.youtube.com/channel/home-kitchen', 'file:///android_asset/icon.png', 'hk0001');
INSERT INTO recipe_table VALUES ('Road Diaries', 'Travel', 'https://www.youtube.com/channel/road-diaries', 'file:///android_asset/icon.png', '');
