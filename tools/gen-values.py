#!/usr/bin/env python3
"""Writes res/values strings.xml and colors.xml, res/anim and res/drawable placeholders (one solid
shape each) for every R.string/color/anim/drawable that the sources use. Rerun after adding code."""
import re, os, glob, zlib, struct, json
import sys
base=sys.argv[1] if len(sys.argv)>1 else '.'
root=base+'/src/main/java/com/talnoto'
res=base+'/src/main/res'
code=''
for f in glob.glob(root+'/**/*.kt',recursive=True)+glob.glob(root+'/**/*.java',recursive=True):
    if f.endswith('/R.java'): continue
    code+=open(f,encoding='utf-8').read()
def used(t): return sorted(set(re.findall(r'\bR\.'+t+r'\.([A-Za-z0-9_]+)',code)))
os.makedirs(res+'/values',exist_ok=True)
KEYS=('bundle_','shp_','is_under','home_click','wish_click','isWish','orders_show','articles_id')
FMT={'discount_value':'%s%% off','discount_value_format':'%s%% off and more','notification_triggerd_on':'Notification triggered on %s'}
SPECIAL={'app_name':'Shop','api_key':'API_KEY_PLACEHOLDER','chat_email':'support@shop.example','indian_no_1':'+910000000001','indian_no_2':'+910000000002','international_no':'+10000000003','new_':'New','hi_there':'Hi there','faq':'FAQ','Notify':'Notify','notified_caps':'NOTIFIED','order_no':'Order no.','order_id':'Order id','ticket_id':'Ticket id','val_maximum_qty_should_be_1000':'Maximum quantity should be 1000','invalid_email_id_lenght':'Invalid e-mail id length','term_n_policy':'Terms and policy','how_safe':'How safe is it','how_work':'How it works','excell_save':'The report is saved','max_10_images':'At most 10 images','about_us':'About us','force_update_content':'A new version of the app is out. Please update it to go on shopping.','under_maintenance_content':'We are making the shop better for you. Please come back soon.','new_update_available':'New update available','update':'Update now','password_pattern':'The password needs 6 to 10 characters with a digit, an upper case letter, a lower case letter and a special character','send_otp_msg':'An OTP is sent to your e-mail address','resend_otp_msg':'A new OTP is sent to your e-mail address','verify_email_content':'Your e-mail address is not verified yet. We will send an OTP to it.'}
def words(n):
    n=n.strip('_').replace('_',' ')
    n=re.sub(r'lenght','length',n)
    n=re.sub(r'([a-z])([A-Z])',r'\1 \2',n)
    return n[:1].upper()+n[1:].lower()
def esc(s): return s.replace('&','&amp;').replace('<','&lt;').replace("'","\\'").replace('"','\\"')
out=['<?xml version="1.0" encoding="utf-8"?>','<resources>']
for n in used('string'):
    if n.startswith(KEYS): v=n
    elif n in FMT: v=FMT[n]
    elif n in SPECIAL: v=SPECIAL[n]
    else: v=words(n)
    fmt=' formatted="true"' if '%' in v else ''
    out.append(f'    <string name="{n}"{fmt}>{esc(v)}</string>')
for n,v in [('google_app_id','1:000000000000:android:0000000000000000'),('gcm_defaultSenderId','000000000000'),('google_api_key','AIzaPlaceholderKey000000000000000000000'),('project_id','shop-placeholder'),('facebook_app_id','0000000000000000'),('facebook_client_token','placeholder_client_token')]:
    out.append(f'    <string name="{n}" translatable="false">{v}</string>')
out.append('</resources>')
open(res+'/values/strings.xml','w').write('\n'.join(out)+'\n')
# colours: by name
C={'white':'#FFFFFF','btn_orange':'#F57C00','cardStroke':'#D0D0D0','card_select_border':'#F57C00','colorNotify':'#1976D2','colorPremiumBlack':'#212121','colorPrimaryDark':'#5D2E0F','colorPrimary':'#8B4513','colorAccent':'#F57C00',
 'gray_100':'#F5F5F5','gray_200':'#EEEEEE','gray_400':'#BDBDBD','gray_500':'#9E9E9E','gray_600':'#757575','gray_1100':'#424242','my_orders_blue_status_text':'#1565C0','my_orders_green_status_text':'#2E7D32','my_orders_red_status_text':'#C62828',
 'new_tag':'#1E88E5','out_of_stock_tag':'#E53935','proceed_green':'#43A047','radient_red':'#D32F2F','restock_tag':'#8E24AA','tick_green':'#4CAF50','tick_green_dark':'#2E7D32','war_color_cart':'#FF6F00','your_negative_button_color':'#C62828','your_positive_button_color':'#2E7D32','zxing_transparent':'#00000000'}
out=['<?xml version="1.0" encoding="utf-8"?>','<resources>']
for n in sorted(set(used('color'))|{'colorPrimary','colorPrimaryDark','colorAccent'}):
    out.append(f'    <color name="{n}">{C[n]}</color>')
out.append('</resources>')
open(res+'/values/colors.xml','w').write('\n'.join(out)+'\n')
print('strings',len(used('string')),'colors',len(used('color')))
# anims
os.makedirs(res+'/anim',exist_ok=True)
A={'anim_blink':'<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="600" android:fromAlpha="1.0" android:toAlpha="0.2" android:repeatMode="reverse" android:repeatCount="infinite"/>',
'anim_shake':'<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="60" android:fromXDelta="-8" android:toXDelta="8" android:repeatMode="reverse" android:repeatCount="5"/>',
'scale_up':'<scale xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromXScale="0.8" android:fromYScale="0.8" android:toXScale="1.0" android:toYScale="1.0" android:pivotX="50%" android:pivotY="50%"/>',
'scale_up_continuous':'<scale xmlns:android="http://schemas.android.com/apk/res/android" android:duration="800" android:fromXScale="0.9" android:fromYScale="0.9" android:toXScale="1.1" android:toYScale="1.1" android:pivotX="50%" android:pivotY="50%" android:repeatMode="reverse" android:repeatCount="infinite"/>'}
for n in used('anim'):
    open(f'{res}/anim/{n}.xml','w').write('<?xml version="1.0" encoding="utf-8"?>\n'+A[n]+'\n')
# drawables: small solid PNGs, one shape each (a circle on transparent), distinct colours
def png(path,w,h,rgb,shape):
    rows=b''
    cx,cy,r=(w-1)/2,(h-1)/2,min(w,h)/2-1
    for y in range(h):
        row=b'\x00'
        for x in range(w):
            inside = shape=='rect' or (x-cx)**2+(y-cy)**2<=r*r
            row+=bytes(rgb+(255,)) if inside else b'\x00\x00\x00\x00'
        rows+=row
    def chunk(t,d): return struct.pack('>I',len(d))+t+d+struct.pack('>I',zlib.crc32(t+d)&0xffffffff)
    data=b'\x89PNG\r\n\x1a\n'+chunk(b'IHDR',struct.pack('>IIBBBBB',w,h,8,6,0,0,0))+chunk(b'IDAT',zlib.compress(rows,9))+chunk(b'IEND',b'')
    open(path,'wb').write(data)
os.makedirs(res+'/drawable',exist_ok=True)
import hashlib, colorsys
for n in used('drawable'):
    hsh=int(hashlib.md5(n.encode()).hexdigest()[:6],16)
    r,g,b=colorsys.hsv_to_rgb((hsh%360)/360.0,0.6,0.75)
    rgb=(int(r*255),int(g*255),int(b*255))
    shape='rect' if any(k in n for k in ('banner','rect','background','bg','videobg','no_image','gridview','single','tag_')) else 'circle'
    if n=='icon_fill_heart' or n=='antique_like1': rgb=(211,47,47)
    if n=='icon_heart' or n=='antique_like' or n=='whishlist_like': rgb=(189,189,189)
    png(f'{res}/drawable/{n}.png',48,48 if shape=='circle' else 32,rgb,shape)
print('drawables',len(used('drawable')))
