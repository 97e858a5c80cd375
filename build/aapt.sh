#!/usr/bin/env bash
# Makes R.java (app + library packages) and target/resources.ap_ with Debian's aapt 1.
# Run by the pom (generate-sources): build/aapt.sh <unpacked main AARs dir> <target dir>
set -euo pipefail
aars=$1 target=$2
res=() pkgs=()
for d in "$aars"/*/; do d=${d%/}
  if [ -d "$d/res" ]; then
    # Library res is written for aapt2; three rewrites make aapt 1 take it:
    # <id> tags; format= on android: attrs ("already been defined"); android:lStar (API 31, unknown here).
    find "$d/res" -path '*/values*/*.xml' -exec perl -pi -e '
      s/<id name=/<item type="id" name=/g;
      s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g;
      s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g;
      s/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' {} +
    res+=(-S "$d/res")
  fi
  # every library with resources in its R.txt gets its own R class
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"); fi
done
mkdir -p "$target/generated-sources/r"
(IFS=:; echo "aapt --extra-packages ${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
